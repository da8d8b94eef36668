/*
 * Holds per-module player settings: the ad slot and area, whether ads are skipped, whether
 * autoplay is allowed, keywords and a content URL. Objects are made through the nested builder,
 * whose setters return the builder for chaining. Values are read through getters. There are no
 * setters, so values stay fixed after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

public class PlayerConfiguration {

    private String dfpSlot;
    private String dfpArea;
    private boolean skipAds;
    private boolean autoplayAllowed;
    private String keywords;
    private String contentUrl;

    public PlayerConfiguration(String dfpSlot, String dfpArea, boolean skipAds, boolean autoplayAllowed, String keywords, String contentUrl) {
        this.dfpSlot = dfpSlot;
        this.dfpArea = dfpArea;
        this.skipAds = skipAds;
        this.autoplayAllowed = autoplayAllowed;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
    }

    /**
     * Every builder field starts as null or false, so any setting that is not given ends up null
     * or false in the built object.
     */
    public static PlayerConfigurationBuilder builder() {
        return new PlayerConfigurationBuilder();
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDfpArea() {
        return dfpArea;
    }

    public String getDfpSlot() {
        return dfpSlot;
    }

    public String getKeywords() {
        return keywords;
    }

    public boolean isAutoplayAllowed() {
        return autoplayAllowed;
    }

    public boolean isSkipAds() {
        return skipAds;
    }


    /**
     * Each setter overwrites its field and returns the same builder. build can be called more than
     * once, and each call makes a new configuration from the current values.
     */
    public static class PlayerConfigurationBuilder {
        private String dfpSlot;
        private String dfpArea;
        private boolean skipAds;
        private boolean autoplayAllowed;
        private String keywords;
        private String contentUrl;

        public PlayerConfigurationBuilder autoplayAllowed(boolean autoplayAllowed) {
            this.autoplayAllowed = autoplayAllowed;
            return this;
        }

        public PlayerConfiguration build() {
            return new PlayerConfiguration(this.dfpSlot, this.dfpArea, this.skipAds, this.autoplayAllowed, this.keywords, this.contentUrl);
        }

        public PlayerConfigurationBuilder contentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public PlayerConfigurationBuilder dfpArea(String dfpArea) {
            this.dfpArea = dfpArea;
            return this;
        }

        public PlayerConfigurationBuilder dfpSlot(String dfpSlot) {
            this.dfpSlot = dfpSlot;
            return this;
        }

        public PlayerConfigurationBuilder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public PlayerConfigurationBuilder skipAds(boolean skipAds) {
            this.skipAds = skipAds;
            return this;
        }

        @Override
        public String toString() {
            // Lists every builder field by name, with null values printed as "null".
            return "PlayerConfiguration.PlayerConfigurationBuilder(dfpSlot=" + this.dfpSlot + ", dfpArea=" + this.dfpArea + ", skipAds=" + this.skipAds + ", autoplayAllowed=" + this.autoplayAllowed + ", keywords=" + this.keywords + ", contentUrl=" + this.contentUrl + ")";
        }
    }
}
