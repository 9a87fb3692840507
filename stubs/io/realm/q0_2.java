/*
 * Realm stand-in: the schema of one stored class. h tells whether a field exists, i removes one,
 * a adds one with its type and attributes.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class q0_2 {
    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private final Map<String, Set<j_2>> fieldAttributes = new LinkedHashMap<>();

    q0_2(String className) {
        this.className = className;
    }

    public boolean h(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    public q0_2 i(String fieldName) {
        if (fieldTypes.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist in " + className);
        }
        fieldAttributes.remove(fieldName);
        return this;
    }

    public q0_2 a(String fieldName, Class<?> fieldType, j_2... attributes) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " already exists in " + className);
        }
        fieldTypes.put(fieldName, fieldType);
        fieldAttributes.put(fieldName, attributes.length == 0 ? EnumSet.noneOf(j_2.class) : EnumSet.copyOf(Arrays.asList(attributes)));
        return this;
    }
}
