package pl.lordator.android.lib.article.presentation.model;

/**
 * Marker for everything an article section view can render.
 */
public interface Model {
}
