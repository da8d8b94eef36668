// Stand-in for io.realm's RealmMigration (the native engine does not load on a JVM). The in-memory
// store starts empty in each process, so no stored schema ever needs migrating.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
