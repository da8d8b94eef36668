/*
 * Holds the shared helpers that each Realm schema migration step builds on. A step implements
 * migrate, looks up its class through executeOnSchema, and changes fields through helpers that
 * first check whether the change is needed. Because each helper checks before acting, a step can
 * run on a schema that already has the change, logging instead of calling Realm.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public interface Migration {

	/**
	 * Tag passed to L.flow by these migration classes and by RealmMigration.
	 */
	String FLOW = createFlow();

	static String createFlow() {
		return "RealmMigration";
	}

	void migrate(@NonNull RealmSchema schema);

	static void addStringField(@NonNull RealmObjectSchema objectSchema, @NonNull String fieldName) {
		if (objectSchema.hasField(fieldName)) {
			L.flow(FLOW).i("Add field not needed field  exist %s.%s", objectSchema.getClassName(), fieldName);
		} else {
			L.flow(FLOW);
			objectSchema.addField(fieldName, String.class);
		}
	}

	static void addStringListField(@NonNull RealmObjectSchema objectSchema, @NonNull String fieldName) {
		if (objectSchema.hasField(fieldName)) {
			L.flow(FLOW).i("Add list field not needed field  exist %s.%s", objectSchema.getClassName(), fieldName);
		} else {
			L.flow(FLOW);
			// Adds a list of String values rather than a single String column.
			objectSchema.addRealmListField(fieldName, String.class);
		}
	}

	/**
	 * Callback that receives a Realm class schema once executeOnSchema has found it.
	 */
	public interface ExecuteOnSchema {
		void execute(@NonNull RealmObjectSchema schema);
	}

	static void executeOnSchema(
			@NonNull RealmSchema schema,
			@NonNull String schemaName,
			@NonNull ExecuteOnSchema executeFunction) {
		// A missing class is logged as an error and the callback is skipped, so the surrounding
		// migration carries on instead of failing.
		RealmObjectSchema objectSchema = schema.get(schemaName);
		if (objectSchema != null) {
			executeFunction.execute(objectSchema);
		} else {
			L.flow(FLOW).e("Cannot find schema: " + schemaName);
		}
	}

	static void removeField(@NonNull RealmObjectSchema objectSchema, @NonNull String fieldName) {

		if (objectSchema.hasField(fieldName)) {
			L.flow(FLOW);
			objectSchema.removeField(fieldName);
		} else {
			L.flow(FLOW).i("Remove field not needed field not exist %s.%s", objectSchema.getClassName(), fieldName);
		}
	}
}
