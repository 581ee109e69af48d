// Stand-in for Firebase Realtime Database: a server, not served here.
package com.google.firebase.database;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * One in-memory tree per process, standing in for the server.
 *
 * <p>A node is a leaf (String, Number or Boolean, kept as given) or an unmodifiable sorted map of
 * child key to node; a node with no children is removed. Children are ordered by key: keys that
 * are plain ints (as Integer.toString writes them, e.g. "-3", "7", "985") come first in numeric
 * order, then all other keys in String order. Writes copy the maps along the path instead of
 * changing them, so snapshots stay as they were taken. Listeners are called synchronously on the
 * writing thread.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Int keys first, in numeric order, then the rest in String order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        boolean aInt = isIntKey(a);
        boolean bInt = isIntKey(b);
        if (aInt && bInt) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        if (aInt != bInt) {
            return aInt ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private final List<Listener> listeners = new ArrayList<>();
    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** Drops all data and all listeners (for tests). */
    public synchronized void clear() {
        root = null;
        listeners.clear();
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(find(root, path));
    }

    void listen(List<String> path, ValueEventListener listener) {
        DataSnapshot now;
        synchronized (this) {
            listeners.add(new Listener(path, listener));
            now = snapshot(path);
        }
        listener.onDataChange(now);
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(l -> l.path.equals(path) && l.listener == listener);
    }

    /** Stores the value at the path (null removes), then tells the listeners whose data changed. */
    void write(List<String> path, Object value) {
        List<Listener> changed = new ArrayList<>();
        synchronized (this) {
            Object before = root;
            root = put(root, path, 0, toNode(value));
            for (Listener l : listeners) {
                if (!Objects.equals(find(before, l.path), find(root, l.path))) {
                    changed.add(l);
                }
            }
        }
        for (Listener l : changed) {
            l.listener.onDataChange(snapshot(l.path));
        }
    }

    /** The node at the path below the given node, or null. */
    static Object find(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** "a/b" -> [a, b]; empty segments are dropped. */
    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static boolean isIntKey(String key) {
        try {
            return Integer.toString(Integer.parseInt(key)).equals(key);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A copy of the node with the value put at path[i..]; null if nothing is left. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(i);
        Object child = put(copy.get(key), path, i + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return freeze(copy);
    }

    /**
     * Turns a value into a node: String, Number and Boolean as they are, a map entry by entry
     * (keys by toString), any other object as a bean: a map from property name to the node of
     * its getter's value (getX() and isX() give "x"; getClass() is left out). Null values are
     * left out.
     */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean) {
            // Numbers keep their own type here; Firebase reads whole numbers back as Long.
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(e.getValue());
                if (child != null) {
                    node.put(String.valueOf(e.getKey()), child);
                }
            }
            return freeze(node);
        }
        // Only public getters are read and a List is read as a bean; Firebase also writes public
        // fields, honours @Exclude and @PropertyName, and stores a List as children 0, 1, 2.
        for (Method m : value.getClass().getMethods()) {
            String name = propertyName(m);
            if (name == null) {
                continue;
            }
            Object child;
            try {
                m.setAccessible(true);
                child = toNode(m.invoke(value));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalArgumentException("cannot read " + name + " of " + value, e);
            }
            if (child != null) {
                node.put(name, child);
            }
        }
        return freeze(node);
    }

    /** "x" for a getter getX() or isX() (the latter returning boolean), else null. */
    private static String propertyName(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                || m.getDeclaringClass() == Object.class || m.isBridge() || m.isSynthetic()
                || m.getReturnType() == void.class) {
            return null;
        }
        String name = m.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    private static SortedMap<String, Object> freeze(TreeMap<String, Object> map) {
        return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
    }

    /** A value listener and the location it listens to. */
    private static final class Listener {
        final List<String> path;
        final ValueEventListener listener;

        Listener(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
