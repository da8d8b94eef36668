package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ClientId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.EventType;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ThrowsOnError;

/**
 * Builds the "keepAlive" event: The samples of a focused content's scroll position taken while it stayed in focus.
 */
public class KeepAliveEventBuilder extends AppEventBuilder {

    @Inject
    public KeepAliveEventBuilder(@EventType String eventType, @ClientId String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            @ThrowsOnError boolean throwsOnError) {
        super("keepAlive", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
