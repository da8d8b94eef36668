/*
 * Click listener that forwards a header click to one of two handlers, chosen by an integer mode
 * fixed at construction. Mode 0 opens a gallery header's own click handler. Any other mode goes to
 * ImageHeaderView's static image-click entry point.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

public final class HeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final HeaderView headerView;
    public final ImageBlockModel model;

    public HeaderClickListener(HeaderView headerView, ImageBlockModel model, int mode) {
        this.mode = mode;
        this.headerView = headerView;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 casts the view to GalleryHeaderView and the model to GalleryBlockModel, so it
            // must only be paired with those types or the click throws ClassCastException.
            case 0:
                ((GalleryHeaderView) this.headerView).onGalleryClick((GalleryBlockModel) this.model, view);
                return;
            // Any nonzero mode casts the header to ImageHeaderView, with the same
            // ClassCastException risk for other header types.
            default:
                ImageHeaderView.onImageClick((ImageHeaderView) this.headerView, this.model, view);
                return;
        }
    }
}
