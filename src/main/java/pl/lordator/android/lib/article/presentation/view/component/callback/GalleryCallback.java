/*
 * Asks the host to open a gallery from a tapped ImageView and its image block, both non-null.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

public interface GalleryCallback {

    void showGallery(@NonNull ImageView imageView, @NonNull ImageBlockModel imageBlock);
}
