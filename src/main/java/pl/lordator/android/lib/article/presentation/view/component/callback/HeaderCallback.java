/*
 * Merges video, gallery, image and web listeners; the shared showGallery needs one implementation.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface HeaderCallback extends VideoCallback, GalleryCallback, ImageCallback, WebCallback {

}
