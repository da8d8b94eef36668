// Stand-in for io.realm's RealmDictionary (the native engine does not load on a JVM): a String-keyed
// map kept in insertion order.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmDictionary<V> extends LinkedHashMap<String, V> {

    public RealmDictionary() {
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }
}
