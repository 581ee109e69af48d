// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A location in the in-memory tree that can also be written.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /**
     * child: the location at a relative path ("a" or "a/b") below this one.
     */
    public DatabaseReference h(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /**
     * setValue: replaces the data here (see FirebaseDatabase for how values are stored); null
     * removes it.
     */
    public void l(Object value) {
        database.write(path, value);
    }

    /**
     * removeValue: removes the data here and below.
     */
    public void k() {
        database.write(path, null);
    }
}
