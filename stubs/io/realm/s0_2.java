/*
 * Realm stand-in: the schema of a stored file. f gets a class (or null), d creates one, c tells
 * whether it exists, o removes it.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class s0_2 {
    private final Map<String, q0_2> classes = new LinkedHashMap<>();

    public q0_2 f(String className) {
        return classes.get(className);
    }

    public q0_2 d(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        q0_2 objectSchema = new q0_2(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public boolean c(String className) {
        return classes.containsKey(className);
    }

    public void o(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Class does not exist: " + className);
        }
    }
}
