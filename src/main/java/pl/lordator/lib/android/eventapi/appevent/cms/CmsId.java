package pl.lordator.lib.android.eventapi.appevent.cms;

/**
 * Id of one piece of content across the publisher's systems: cms, portal, content type and the
 * content's publication id, joined with dots (e.g. "cms.portal.a.abc123").
 */
public class CmsId {
    private final String value;

    private CmsId(String value) {
        this.value = value;
    }

    public static Builder builder(String cms, String portal) {
        return new Builder(cms, portal);
    }

    @Override
    public String toString() {
        return value;
    }

    public static class Builder {
        private final String cms;
        private final String portal;
        private String type;
        private String publicationId;

        Builder(String cms, String portal) {
            this.cms = cms;
            this.portal = portal;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder publicationId(String publicationId) {
            this.publicationId = publicationId;
            return this;
        }

        public CmsId build() {
            return new CmsId(cms + "." + portal + "." + type + "." + publicationId);
        }
    }
}
