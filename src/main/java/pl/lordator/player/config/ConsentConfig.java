/*
 * Holds four consent switches that can only be read from outside, since the fields are private and
 * have getters only. Values come from ConsentConfigBuilder: every flag starts false, and build
 * copies the current builder values into a new instance. Being Serializable lets the config travel
 * in Android Bundles and Intents.
 */
package pl.lordator.player.config;

import java.io.Serializable;

public class ConsentConfig implements Serializable {

    private boolean kropkaEventsEnabled;
    private boolean mediaStatsEnabled;
    private boolean gemiusEventsEnabled;
    private boolean adsEnabled;

    /**
     * Copies the four values, so changing the builder later does not affect a config that is
     * already built.
     */
    public ConsentConfig(ConsentConfigBuilder consentConfigBuilder) {
        kropkaEventsEnabled = consentConfigBuilder.kropkaEventsEnabled;
        mediaStatsEnabled = consentConfigBuilder.mediaStatsEnabled;
        gemiusEventsEnabled = consentConfigBuilder.gemiusEventsEnabled;
        adsEnabled = consentConfigBuilder.adsEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isGemiusEventsEnabled() {
        return gemiusEventsEnabled;
    }

    public boolean isKropkaEventsEnabled() {
        return kropkaEventsEnabled;
    }

    public boolean isMediaStatsEnabled() {
        return mediaStatsEnabled;
    }

    /**
     * Lists all four flags, which is useful when logging consent state.
     */
    @Override
    public String toString() {
        return "ConsentConfig{" +
                "kropkaEventsEnabled=" + kropkaEventsEnabled +
                ", mediaStatsEnabled=" + mediaStatsEnabled +
                ", gemiusEventsEnabled=" + gemiusEventsEnabled +
                ", adsEnabled=" + adsEnabled +
                '}';
    }

    public static class ConsentConfigBuilder {

        /**
         * Each flag starts false, so any consent the caller never sets stays disabled.
         */
        public boolean kropkaEventsEnabled = false;
        public boolean mediaStatsEnabled = false;
        public boolean gemiusEventsEnabled = false;
        public boolean adsEnabled = false;

        /**
         * Each call returns a new instance, so one builder can produce several configs.
         */
        public ConsentConfig build() {
            return new ConsentConfig(this);
        }

        /**
         * Each with-method returns the builder so calls can be chained before build.
         */
        public ConsentConfigBuilder withAdsEnabled(boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
            return this;
        }

        public ConsentConfigBuilder withGemiusEventsEnabled(boolean gemiusEventsEnabled) {
            this.gemiusEventsEnabled = gemiusEventsEnabled;
            return this;
        }

        public ConsentConfigBuilder withKropkaEventsEnabled(boolean kropkaEventsEnabled) {
            this.kropkaEventsEnabled = kropkaEventsEnabled;
            return this;
        }

        public ConsentConfigBuilder withMediaStatsEnabled(boolean mediaStatsEnabled) {
            this.mediaStatsEnabled = mediaStatsEnabled;
            return this;
        }
    }
}
