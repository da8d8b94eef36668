/*
 * Adds a String list field named flags to the SneakPeekEntity Realm class when that class exists,
 * and skips it if the field is already there.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

class SneakPeekEntityMigration implements Migration {

    public SneakPeekEntityMigration() {}

    @Override
    public void migrate(@NonNull RealmSchema schema) {
        Migration.executeOnSchema(schema, "SneakPeekEntity", clazz -> migrateFlagsListField(clazz));
    }

    private void migrateFlagsListField(@NonNull RealmObjectSchema classObjectSchema) {

        Migration.addStringListField(classObjectSchema, "flags");
    }
}
