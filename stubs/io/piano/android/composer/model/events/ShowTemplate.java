// Stand-in for io.piano.android.composer.model.events.ShowTemplate of the Piano Composer SDK (not
// served): an experience's template to show, with the URL of its page.
package io.piano.android.composer.model.events;

import androidx.annotation.Nullable;

public final class ShowTemplate {

    public final String templateId;
    @Nullable public final String templateVariantId;
    /** "inline" or "modal". */
    public final String displayMode;
    public final String url;

    public ShowTemplate(String templateId, @Nullable String templateVariantId, String displayMode, String url) {
        this.templateId = templateId;
        this.templateVariantId = templateVariantId;
        this.displayMode = displayMode;
        this.url = url;
    }
}
