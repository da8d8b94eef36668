/*
 * Base model for items that can show a logo. It adds logo and caption strings plus a width and
 * height whose ratio decides whether the caption is shown. It does not override equals or
 * hashCode, so these fields only count where a subclass compares them.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class BaseSneakPeekLogoModel extends BaseSneakPeekModel {

    @Nullable
    protected String logo;

    @Nullable
    protected String logoCaption;

    private int height;

    private int width;

    public int getHeight() {
        return height;
    }

    public @Nullable
    String getLogo() {
        return logo;
    }

    public @Nullable
    String getLogoCaption() {
        return logoCaption;
    }

    public int getWidth() {
        return width;
    }

    public boolean hasLogo() {
        return !TextUtils.isEmpty(logo);
    }

    @Override
    public boolean isVideoEqual(final String videoId) {
        return super.isVideoEqual(videoId);
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public void setLogo(@Nullable final String logo) {
        this.logo = logo;
    }

    public void setLogoCaption(@Nullable final String logoCaption) {
        this.logoCaption = logoCaption;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    /**
     * Example with a non-empty logo: width 100 and height 100 or 150 give true, while width 100
     * and height 50 give false.
     */
    public boolean showLogoCaption() {
        return height >= width && !TextUtils.isEmpty(logo);
    }
}
