// Stand-in for io.realm's DynamicRealm (the native engine does not load on a JVM): the schema a
// migration works on.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
