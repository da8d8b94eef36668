package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ClientId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.EventType;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.ThrowsOnError;

/**
 * Builds the "contentView" event: A content was opened.
 */
public class ContentViewEventBuilder extends AppEventBuilder {

    @Inject
    public ContentViewEventBuilder(@EventType String eventType, @ClientId String clientId, @TenantId String tenantId, @SchemaVersion String schemaVersion,
            @ThrowsOnError boolean throwsOnError) {
        super("contentView", eventType, clientId, tenantId, schemaVersion, throwsOnError);
    }
}
