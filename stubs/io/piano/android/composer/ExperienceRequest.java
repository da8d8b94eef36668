// Stand-in for io.piano.android.composer.model.ExperienceRequest of the Piano Composer SDK (not
// served): what an experience runs for. Only the members the app sets.
package io.piano.android.composer;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExperienceRequest {

    @Nullable private final String url;
    private final List<String> tags;
    @Nullable private final String contentSection;
    private final Map<String, String> customVariables;
    @Nullable private final String userToken;

    private ExperienceRequest(Builder builder) {
        url = builder.url;
        tags = builder.tags;
        contentSection = builder.contentSection;
        customVariables = builder.customVariables;
        userToken = builder.userToken;
    }

    @Nullable public String getUrl() { return url; }

    public List<String> getTags() { return tags; }

    @Nullable public String getContentSection() { return contentSection; }

    public Map<String, String> getCustomVariables() { return customVariables; }

    @Nullable public String getUserToken() { return userToken; }

    public static final class Builder {
        @Nullable private String url;
        private final List<String> tags = new ArrayList<>();
        @Nullable private String contentSection;
        private final Map<String, String> customVariables = new HashMap<>();
        @Nullable private String userToken;

        public Builder url(@Nullable String url) { this.url = url; return this; }

        public Builder tags(List<String> tags) { this.tags.addAll(tags); return this; }

        public Builder contentSection(@Nullable String contentSection) { this.contentSection = contentSection; return this; }

        public Builder customVariables(Map<String, String> customVariables) { this.customVariables.putAll(customVariables); return this; }

        public Builder userToken(@Nullable String userToken) { this.userToken = userToken; return this; }

        public ExperienceRequest build() { return new ExperienceRequest(this); }
    }
}
