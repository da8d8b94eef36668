package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

/**
 * Builds the "gotFocus" event: A content came into focus.
 */
public class GotFocusEventBuilder extends AppEventBuilder {

    @Inject
    public GotFocusEventBuilder(String eventType, String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            boolean throwsOnError) {
        super("gotFocus", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
