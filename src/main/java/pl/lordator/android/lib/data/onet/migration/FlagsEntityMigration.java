/*
 * Replaces the eight separate flag columns of the FlagsEntity Realm class with a single String
 * column, flagsJson, when that class exists in the schema.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

class FlagsEntityMigration implements Migration {

    public FlagsEntityMigration() {}

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        Migration.executeOnSchema(schema, "FlagsEntity", clazz -> migrateFlagsField(clazz));
    }

    private void migrateFlagsField(@NonNull RealmObjectSchema classObjectSchema) {

        // The new column is added before the old ones are dropped. Nothing here copies the old
        // values into flagsJson, and each removal that finds no such column only logs.
        Migration.addStringField(classObjectSchema, "flagsJson");

        Migration.removeField(classObjectSchema, "premium");
        Migration.removeField(classObjectSchema, "noForum");
        Migration.removeField(classObjectSchema, "mourning");
        Migration.removeField(classObjectSchema, "sensitive");
        Migration.removeField(classObjectSchema, "onetExclusive");
        Migration.removeField(classObjectSchema, "editorChoice");
        Migration.removeField(classObjectSchema, "noBanner");
        Migration.removeField(classObjectSchema, "adult");
    }
}
