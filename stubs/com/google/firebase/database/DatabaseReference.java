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
     * The location at a relative path ("a" or "a/b") below this one.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /**
     * Replaces the data here (see FirebaseDatabase for how values are stored); null
     * removes it.
     */
    public void setValue(Object value) {
        // Returns nothing; Firebase's setValue returns a Task for the write.
        database.write(path, value);
    }

    /**
     * Removes the data here and below.
     */
    public void removeValue() {
        database.write(path, null);
    }
}
