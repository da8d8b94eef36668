/*
 * Carries extra metadata for a newsday entry, plus a hand-written builder to assemble it. Lombok
 * adds getters and setters to ExtraData. The builder collects values through chained setters that
 * return the builder itself, and build() passes them all to the eleven-argument constructor in one
 * step. Nothing is validated, so any field left unset stays null. Only the builder has a Lombok
 * toString; ExtraData itself does not.
 */
package pl.lordator.lib.api.onet.response.newsday;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Getter
@Setter
public class ExtraData {

    private List<Uuid> catalogs;
    private List<String> channelsUuids;
    private List<Uuid> contentSources;
    private Kind kind;
    private String listService;
    private String mvpId;
    private Image originalImage;
    private String serviceUuid;
    private String solrOldUrl;
    private String topicName;
    private String topicPath;

    /**
     * The parameter order differs from the field declaration order, and build() depends on this
     * exact order; reordering parameters needs a matching change there, and swapping two String
     * arguments would still compile. Lists are stored by reference, not copied.
     */
    public ExtraData(String listService, String solrOldUrl, List<String> channelsUuids, Image originalImage, Kind kind, String topicName, String topicPath, String serviceUuid, List<Uuid> catalogs, List<Uuid> contentSources, String mvpId) {
        this.listService = listService;
        this.solrOldUrl = solrOldUrl;
        this.channelsUuids = channelsUuids;
        this.originalImage = originalImage;
        this.kind = kind;
        this.topicName = topicName;
        this.topicPath = topicPath;
        this.serviceUuid = serviceUuid;
        this.catalogs = catalogs;
        this.contentSources = contentSources;
        this.mvpId = mvpId;
    }

    /**
     * Each call returns a new builder whose fields all start as null.
     */
    public static ExtraDataBuilder builder() {
        return new ExtraDataBuilder();
    }


    @ToString
    public static class ExtraDataBuilder {
        private String listService;
        private String solrOldUrl;
        private List<String> channelsUuids;
        private Image originalImage;
        private Kind kind;
        private String topicName;
        private String topicPath;
        private String serviceUuid;
        private List<Uuid> catalogs;
        private List<Uuid> contentSources;
        private String mvpId;

        public ExtraDataBuilder() {

        }

        /**
         * Each setter overwrites any earlier value, accepts null, and returns this so that calls
         * can be chained.
         */
        public ExtraDataBuilder listService(String listService) {
            this.listService = listService;
            return this;
        }

        public ExtraDataBuilder solrOldUrl(String solrOldUrl) {
            this.solrOldUrl = solrOldUrl;
            return this;
        }

        public ExtraDataBuilder channelsUuids(List<String> channelsUuids) {
            this.channelsUuids = channelsUuids;
            return this;
        }

        public ExtraDataBuilder originalImage(Image originalImage) {
            this.originalImage = originalImage;
            return this;
        }

        public ExtraDataBuilder kind(Kind kind) {
            this.kind = kind;
            return this;
        }

        public ExtraDataBuilder topicName(String topicName) {
            this.topicName = topicName;
            return this;
        }

        public ExtraDataBuilder topicPath(String topicPath) {
            this.topicPath = topicPath;
            return this;
        }

        public ExtraDataBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public ExtraDataBuilder catalogs(List<Uuid> catalogs) {
            this.catalogs = catalogs;
            return this;
        }

        public ExtraDataBuilder contentSources(List<Uuid> contentSources) {
            this.contentSources = contentSources;
            return this;
        }

        public ExtraDataBuilder mvpId(String mvpId) {
            this.mvpId = mvpId;
            return this;
        }

        /**
         * Every call creates a new ExtraData from the builder's current values, so one builder can
         * produce several instances that share the same list objects.
         */
        public ExtraData build() {
            return new ExtraData(listService, solrOldUrl, channelsUuids, originalImage, kind, topicName, topicPath, serviceUuid, catalogs, contentSources, mvpId);
        }
    }
}
