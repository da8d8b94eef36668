package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

/**
 * Builds the "keepAlive" event: The samples of a focused content's scroll position taken while it stayed in focus.
 */
public class KeepAliveEventBuilder extends AppEventBuilder {

    @Inject
    public KeepAliveEventBuilder(String eventType, String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            boolean throwsOnError) {
        super("keepAlive", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
