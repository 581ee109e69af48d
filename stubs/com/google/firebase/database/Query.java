// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

import java.util.List;

/**
 * A location in the in-memory tree that can be listened to.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Calls the listener now, then after every change at, above or below
     * this location. Returns the listener.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /**
     * Stops calling the listener after changes at this location.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    /**
     * Calls the listener once, now.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(database.snapshot(path));
    }
}
