package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ClientId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.EventType;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ThrowsOnError;

/**
 * Builds the "hasFocus" event: A content still has the focus when the app returns to it.
 */
public class HasFocusEventBuilder extends AppEventBuilder {

    @Inject
    public HasFocusEventBuilder(@EventType String eventType, @ClientId String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            @ThrowsOnError boolean throwsOnError) {
        super("hasFocus", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
