/*
 * Forwards a click on an image block to its ImageBlockView, together with the bound model and the
 * clicked view, picking the handler from the action index fixed at construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

/**
 * Click listener for image blocks; the action index selects the handler.
 */
public final class ImageBlockClickListener
        implements View.OnClickListener {

    public final int action;

    public final ImageBlockView view;

    public final ImageBlockModel model;

    public ImageBlockClickListener(ImageBlockView view, ImageBlockModel model, int action) {
        this.action = action;
        this.view = view;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens the target URL; any other value opens the gallery.
        switch (action) {
            case 0:
                this.view.openTargetUrl(this.model, view);
                break;

            default:
                this.view.showGallery(this.model, view);
        }
    }
}
