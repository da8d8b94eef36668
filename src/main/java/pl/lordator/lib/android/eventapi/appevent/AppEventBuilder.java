package pl.lordator.lib.android.eventapi.appevent;

import pl.lordator.lib.android.eventapi.core.dispatch.EventBuilder;

/**
 * An event builder whose events carry their name, the tenant and the schema version.
 */
abstract class AppEventBuilder extends EventBuilder {

    AppEventBuilder(String name, String eventType, String clientId, String tenantId, String schemaVersion,
                    boolean throwsOnError) {
        super(eventType, clientId, throwsOnError);
        addKey(AppEventFields.NAME, name);
        addKey(AppEventFields.TENANT_ID, tenantId);
        addKey(AppEventFields.SCHEMA_VERSION, schemaVersion);
    }
}
