/*
 * Adds four String columns to the CategoryEntity Realm class, and does nothing when that class is
 * absent from the schema.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class CategoryEntityMigration implements Migration {

	@Override
	public void migrate(@NonNull RealmSchema schema) {

		Migration.executeOnSchema(schema, "CategoryEntity", clazz -> migrateCategorySettings(clazz));

	}

	private void migrateCategorySettings(@NonNull RealmObjectSchema classObjectSchema) {

		// Each add is skipped and logged when the field already exists, so running this step again
		// on an upgraded schema does not fail.
		Migration.addStringField(classObjectSchema, "Categorytextcolor");
		Migration.addStringField(classObjectSchema, "Categorybackgroundcolor");
		Migration.addStringField(classObjectSchema, "Categorylogourl");
		Migration.addStringField(classObjectSchema, "categoryLogoRatio");
	}
}
