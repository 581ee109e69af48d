// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

/**
 * A failed read. The in-memory tree never fails, so none is ever made.
 */
public final class DatabaseError {

    private DatabaseError() {
    }
}
