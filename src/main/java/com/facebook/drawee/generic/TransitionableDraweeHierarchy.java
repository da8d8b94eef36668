package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Hierarchy that keeps the last final image it was given, so a view can show that drawable
 * directly (as shared-element transitions need) instead of the layered top-level drawable.
 * It lives in Fresco's package because the GenericDraweeHierarchy constructor is package-private.
 */
public class TransitionableDraweeHierarchy extends GenericDraweeHierarchy {

    @Nullable
    private Drawable drawable;

    public TransitionableDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        super(builder);
    }

    @Override
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        this.drawable = drawable;
        super.setImage(drawable, progress, immediate);
    }

    @Override
    public void reset() {
        drawable = null;
        super.reset();
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }
}
