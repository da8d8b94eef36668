/*
 * Domain model of a related article: nine string fields set once through the constructor and read
 * through getters, with no setters. The nested RelatedBuilder gathers the same fields in any order
 * and passes them to the constructor; RelatedDomainMapper fills it from stored entities.
 */
package pl.lordator.android.lib.domain.article.model.related;

import pl.lordator.android.lib.baseui.model.Model;

public class Related extends Model {

    /**
     * No field is null-checked; any field left unset in the builder is null here and in toString.
     */
    private String id;
    private String title;
    private String image;
    private String lead;
    private String url;
    private String type;
    /**
     * The three dates stay strings in whatever format the source supplied; nothing here parses or
     * compares them.
     */
    private String dateModified;
    private String dateCreated;
    private String datePublished;

    /**
     * dateModified comes before dateCreated in this parameter list, so a positional call must
     * follow that order, as build does.
     */
    public Related(String id, String title, String image, String lead, String url, String type, String dateModified,
                   String dateCreated, String datePublished) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.lead = lead;
        this.url = url;
        this.type = type;
        this.dateModified = dateModified;
        this.dateCreated = dateCreated;
        this.datePublished = datePublished;
    }

    /**
     * Creates builder to build {@link Related}.
     *
     * @return created builder
     */
    public static RelatedBuilder builder() {
        return new RelatedBuilder();
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDatePublished() {
        return datePublished;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLead() {
        return lead;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lists every field, nulls included, in declaration order.
     */
    @Override
    public String toString() {
        return "Related(id=" + this.getId() + ", title=" + this.getTitle() + ", image=" + this.getImage() + ", lead=" + this.getLead() + ", url=" + this.getUrl() + ", type=" + this.getType() + ", dateModified=" + this.getDateModified() + ", dateCreated=" + this.getDateCreated() + ", datePublished=" + this.getDatePublished() + ")";
    }

    /**
     * Setters may be called in any order, repeated or skipped; the last value set wins and unset
     * fields reach the constructor as null.
     */
    public static class RelatedBuilder {

        private String id;
        private String title;
        private String image;
        private String lead;
        private String url;
        private String type;
        private String dateModified;
        private String dateCreated;
        private String datePublished;

        /**
         * Each call creates a new Related from the current values, so the builder can be reused.
         */
        public Related build() {
            return new Related(this.id, this.title, this.image, this.lead, this.url, this.type, this.dateModified, this.dateCreated, this.datePublished);
        }

        public RelatedBuilder dateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public RelatedBuilder dateModified(String dateModified) {
            this.dateModified = dateModified;
            return this;
        }

        public RelatedBuilder datePublished(String datePublished) {
            this.datePublished = datePublished;
            return this;
        }

        public RelatedBuilder id(String id) {
            this.id = id;
            return this;
        }

        public RelatedBuilder image(String image) {
            this.image = image;
            return this;
        }

        public RelatedBuilder lead(String lead) {
            this.lead = lead;
            return this;
        }

        public RelatedBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            // Reads the builder's own fields, so it shows values gathered so far, before build.
            return "Related.RelatedBuilder(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", lead=" + this.lead + ", url=" + this.url + ", type=" + this.type + ", dateModified=" + this.dateModified + ", dateCreated=" + this.dateCreated + ", datePublished=" + this.datePublished + ")";
        }

        public RelatedBuilder type(String type) {
            this.type = type;
            return this;
        }

        public RelatedBuilder url(String url) {
            this.url = url;
            return this;
        }
    }
}
