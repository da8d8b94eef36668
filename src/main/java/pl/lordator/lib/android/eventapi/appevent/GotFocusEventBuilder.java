package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ClientId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.EventType;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ThrowsOnError;

/**
 * Builds the "gotFocus" event: A content came into focus.
 */
public class GotFocusEventBuilder extends AppEventBuilder {

    @Inject
    public GotFocusEventBuilder(@EventType String eventType, @ClientId String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            @ThrowsOnError boolean throwsOnError) {
        super("gotFocus", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
