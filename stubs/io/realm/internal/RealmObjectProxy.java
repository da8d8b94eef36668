// Stand-in for io.realm's RealmObjectProxy (the native engine does not load on a JVM): the interface of
// Realm's generated managed proxies; the in-memory store makes no proxies, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
