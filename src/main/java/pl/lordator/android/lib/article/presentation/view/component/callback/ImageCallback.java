/*
 * Lets an image open a gallery or a URL; showGallery matches GalleryCallback's signature exactly,
 * so one method implements both.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

public interface ImageCallback {

    void showGallery(@NonNull ImageView imageView, @NonNull ImageBlockModel imageBlock);

    void openUrlFromImage(@NonNull String url);
}
