/*
 * Item model with a logo that adds gallery, podcast and video flags, an optional web view content
 * string and a limit on title lines. The constructor sets the limit from the system font scale,
 * and setMaxTitleLines can change it later. equals and hashCode extend the base comparison with
 * gallery, video, logo and webViewContent. podcast and maxTitleLines are left out of both.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;

public class SneakPeekHorizontalModel extends BaseSneakPeekLogoModel {

    private boolean gallery;

    private boolean podcast;

    private boolean video;

    @Nullable
    private String webViewContent;

    /**
     * The initial 4 is always replaced in the constructor by the font-scale rule.
     */
    private int maxTitleLines = 4;

    public SneakPeekHorizontalModel() {
        // Fewer title lines for larger system font scales
        final double fontScale = Resources.getSystem().getConfiguration().fontScale;
        // Resources.getSystem() gives the system-wide configuration, not one tied to an app
        // context. Examples: a scale of 1.0 gives 4 lines, 1.1 gives 3, and 1.2 or 1.3 gives 2.
        if (fontScale <= 1) {
            setMaxTitleLines(4);
        } else if (fontScale > 1 && fontScale < 1.2) {
            setMaxTitleLines(3);
        } else {
            setMaxTitleLines(2);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Even when instanceof passes, super.equals still applies its getClass check, which
        // rejects any object of another runtime class.
        if (!(o instanceof SneakPeekHorizontalModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final SneakPeekHorizontalModel that = (SneakPeekHorizontalModel) o;

        if (gallery != that.gallery) {
            return false;
        }

        if (video != that.video) {
            return false;
        }

        if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
            return false;
        }

        return webViewContent != null ? webViewContent.equals(that.webViewContent) : that.webViewContent == null;
    }

    public int getMaxTitleLines() {
        return maxTitleLines;
    }

    @Nullable
    public String getWebViewContent() {
        return webViewContent;
    }

    @Override
    public int hashCode() {
        // On top of the base hash, mixes exactly the fields that equals adds, so equal models
        // share a hash.
        int result = super.hashCode();
        result = 31 * result + (gallery ? 1 : 0);
        result = 31 * result + (video ? 1 : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (webViewContent != null ? webViewContent.hashCode() : 0);
        return result;
    }

    public boolean isGallery() {
        return gallery;
    }

    public boolean isPodcast() {
        return podcast;
    }

    public boolean isVideo() {
        return video;
    }

    public void setGallery(final boolean gallery) {
        this.gallery = gallery;
    }

    public void setMaxTitleLines(final int maxTitleLines) {
        this.maxTitleLines = maxTitleLines;
    }

    public void setPodcast(final boolean podcast) {
        this.podcast = podcast;
    }

    public void setVideo(final boolean video) {
        this.video = video;
    }

    public void setWebViewContent(@Nullable final String webViewContent) {
        this.webViewContent = webViewContent;
    }
}
