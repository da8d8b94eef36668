/*
 * Upgrades the app's Realm schema in order from the stored version, applying each version's entity
 * migrations in turn.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class RealmMigration implements io.realm.RealmMigration {

	public static final int SCHEMA_VERSION = 5;

	@Override
	public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {

		L.flow(Migration.FLOW).e("migrate() for oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");

		RealmSchema schema = realm.getSchema();
		if (schema != null) {
			// Each block advances oldVersion so a database found at version 1 passes through every
			// later block in the same call. For example, from 1 it runs the article, category,
			// flags and sneak-peek steps, and from 3 only the sneak-peek step.
			if (oldVersion == 1) {
				new ArticleDetailEntityMigration().migrate(schema);
				new CategoryEntityMigration().migrate(schema);

				oldVersion++;
			}
			if (oldVersion == 2) {

				new FlagsEntityMigration().migrate(schema);

				oldVersion++;
			}
			if (oldVersion == 3) {

				new SneakPeekEntityMigration().migrate(schema);
			}
		} else {
			L.flow(Migration.FLOW).e("Schema is null");
		}
	}
}
