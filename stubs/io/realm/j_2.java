/*
 * Realm stand-in: field attributes of a schema field, under the renamed name the given migration
 * uses.
 */
package io.realm;

public enum j_2 {
    PRIMARY_KEY
}
