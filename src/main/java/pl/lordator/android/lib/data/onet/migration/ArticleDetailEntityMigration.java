/*
 * Adds an audio link field to the ArticleDetailEntity Realm class, first creating the linked
 * AudioFileEntity class when the schema lacks it. Both steps check what already exists, so a
 * partly migrated schema keeps its existing parts.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class ArticleDetailEntityMigration implements Migration {

	@Override
	public void migrate(@NonNull RealmSchema schema) {

		// The whole RealmSchema is passed into the callback as well, because building the link
		// target needs schema-level access, not just the ArticleDetailEntity class.
		Migration.executeOnSchema(schema, "ArticleDetailEntity", schema1 -> addAudioField(schema, schema1));
	}

	public void addAudioField(@NonNull RealmSchema schema, @NonNull RealmObjectSchema objectSchema) {

		if (objectSchema.hasField("audio")) {
			L.flow(FLOW).i("Add field not needed field  exist %s.%s", objectSchema.getClassName(), "audio");
		} else {
			objectSchema.addRealmObjectField("audio", getAudioFileEntitySchema(schema));
		}

	}

	@NonNull
	private RealmObjectSchema getAudioFileEntitySchema(@NonNull RealmSchema schema) {

		// An existing AudioFileEntity class is reused. Otherwise it is created with a String
		// primary key named id and five String fields, each added through the exists-checking
		// helper.
		if (schema.contains("AudioFileEntity")) {
			L.flow(FLOW).i("Schema contains %s not need to create it again", "AudioFileEntity");
			return schema.get("AudioFileEntity");
		} else {
			RealmObjectSchema audioSchema = schema.createWithPrimaryKeyField("AudioFileEntity", "id", String.class);

			Migration.addStringField(audioSchema, "createdDate");
			Migration.addStringField(audioSchema, "name");
			Migration.addStringField(audioSchema, "fileId");
			Migration.addStringField(audioSchema, "contentHash");
			Migration.addStringField(audioSchema, "url");

			return audioSchema;
		}
	}
}
