package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

/**
 * Builds the "contentView" event: A content was opened.
 */
public class ContentViewEventBuilder extends AppEventBuilder {

    @Inject
    public ContentViewEventBuilder(String eventType, String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            boolean throwsOnError) {
        super("contentView", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
