package pl.lordator.lib.android.eventapi.appevent;

/**
 * What the app tells the event library about itself: its cms and portal (parts of every content
 * id), tenant, schema version and ad target, and whether building a faulty event throws.
 */
public class AppEventConfig {
    private final String cms;
    private final String portal;
    private final String tenantId;
    private final String schemaVersion;
    private final String adTarget;
    private final boolean throwsOnError;

    public AppEventConfig(String cms, String portal, String tenantId, String schemaVersion, String adTarget,
                          boolean throwsOnError) {
        this.cms = cms;
        this.portal = portal;
        this.tenantId = tenantId;
        this.schemaVersion = schemaVersion;
        this.adTarget = adTarget;
        this.throwsOnError = throwsOnError;
    }

    public String cms() {
        return cms;
    }

    public String portal() {
        return portal;
    }

    public String tenantId() {
        return tenantId;
    }

    public String schemaVersion() {
        return schemaVersion;
    }

    public String adTarget() {
        return adTarget;
    }

    public boolean throwsOnError() {
        return throwsOnError;
    }
}
