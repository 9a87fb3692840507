/*
 * Realm stand-in (Realm's engine does not load on this JVM): base class of stored models.
 */
package io.realm;

public abstract class RealmObject {
}
