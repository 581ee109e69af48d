// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data at one location at one moment. Stored nodes are never changed in place, so a snapshot
 * keeps showing what was there when it was taken.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The children in key order (see FirebaseDatabase); empty for a leaf or no data.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The data at a relative path ("a" or "a/b"); a snapshot of null if nothing is there.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.find(value, FirebaseDatabase.split(path)));
    }

    /**
     * A String, Number or Boolean for a leaf, an unmodifiable Map for a node with
     * children, or null if nothing is here.
     */
    public Object getValue() {
        // Numbers come back as written; Firebase gives Long or Double.
        return value;
    }
}
