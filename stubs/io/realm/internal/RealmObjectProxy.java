/*
 * Realm stand-in: the proxy interface that generated model proxies implement, which the given
 * models test for. The stand-in makes no proxies, so nothing implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
