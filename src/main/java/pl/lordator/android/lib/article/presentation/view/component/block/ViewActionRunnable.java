/*
 * Defers one of three view operations, picked by the action index, so that it can be posted and
 * run later on the held layout.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.widget.LinearLayout;

/**
 * Runs one of several layout actions, selected by its index.
 */
public final class ViewActionRunnable
        implements Runnable {

    public final int action;

    public final LinearLayout layout;

    public ViewActionRunnable(LinearLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Indices 0 and 1 need an AdvertisementBlockView; any other index needs an ImageBlockView,
        // or the cast fails.
        switch (action) {
            case 0:
                AdvertisementBlockView.runLoadIfVisible((AdvertisementBlockView) layout);
                break;

            case 1:
                ((AdvertisementBlockView) layout).loadAdView();
                break;

            default:
                ImageBlockView.onImageLoadFailed((ImageBlockView) layout);
        }
    }
}
