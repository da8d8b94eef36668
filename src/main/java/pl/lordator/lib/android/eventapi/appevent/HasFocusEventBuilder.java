package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

/**
 * Builds the "hasFocus" event: A content still has the focus when the app returns to it.
 */
public class HasFocusEventBuilder extends AppEventBuilder {

    @Inject
    public HasFocusEventBuilder(String eventType, String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            boolean throwsOnError) {
        super("hasFocus", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
