// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

/**
 * Told the data at a location, and again after each change there.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
