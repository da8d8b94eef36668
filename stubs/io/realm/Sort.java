// Stand-in for io.realm's Sort (the native engine does not load on a JVM).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
