/*
 * Realm stand-in: field attributes of a schema field.
 */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
