/*
 * Saves a view's measured height into a Bundle and reapplies it as a fixed layout height on
 * restore. The view keeps that height until rendered switches it back to WRAP_CONTENT. Heights are
 * saved only after rendered has been called on this instance, and only when they are above zero.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeightStateRestorer {

    private static final String KEY = "height_";
    @NonNull
    private final View blockView;
    private boolean rendered;

    public HeightStateRestorer(@NonNull View blockView) {
        this.blockView = blockView;
    }

    @NonNull
    private String getKey(@NonNull View blockView) {
        // Entries are keyed by view id, so a view with id 42 uses height_42. Views that share an
        // id overwrite each other's saved height.
        return KEY + blockView.getId();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = blockView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            blockView.setLayoutParams(layoutParams);
        }
    }

    public void rendered() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rendered = true;
    }

    public void restore(@Nullable Bundle outState) {
        restore(blockView, outState);
    }

    public void restore(@NonNull View blockView, @Nullable Bundle outState) {
        if (outState != null) {
            // A missing key yields WRAP_CONTENT. setHeight does nothing while the view has no
            // layout params.
            setHeight(outState.getInt(getKey(blockView), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void save(@Nullable Bundle outState) {
        save(blockView, outState);
    }

    public void save(@NonNull View blockView, @Nullable Bundle outState) {
        if (outState != null && rendered) {
            int height = blockView.getHeight();
            if (height > 0) {
                outState.putInt(getKey(blockView), height);
            }
        }
    }
}
