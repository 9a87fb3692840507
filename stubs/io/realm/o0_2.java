/*
 * Realm stand-in (Realm's engine does not load on this JVM): base class of stored models, under
 * the renamed name the given models extend.
 */
package io.realm;

public abstract class o0_2 {
}
