/*
 * Realm stand-in: the proxy interface that generated model proxies implement, under the renamed
 * name the given models test for. The stand-in makes no proxies, so nothing implements it.
 */
package io.realm.internal;

public interface n_2 {
    void a();
}
