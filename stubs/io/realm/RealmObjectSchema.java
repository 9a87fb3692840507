/*
 * Realm stand-in: the schema of one stored class. hasField tells whether a field exists,
 * removeField drops one, addField adds one with its type and attributes.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private final Map<String, Set<FieldAttribute>> fieldAttributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fieldTypes.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist in " + className);
        }
        fieldAttributes.remove(fieldName);
        return this;
    }

    /**
     * Any Class is accepted as the field type here, while Realm throws IllegalArgumentException
     * for an unsupported type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " already exists in " + className);
        }
        fieldTypes.put(fieldName, fieldType);
        fieldAttributes.put(fieldName, attributes.length == 0 ? EnumSet.noneOf(FieldAttribute.class) : EnumSet.copyOf(Arrays.asList(attributes)));
        return this;
    }
}
