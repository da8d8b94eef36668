/*
 * Declares a factory whose one method returns a non-null RelatedDataRenderer.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;

public interface RelatedDataRendererFactory {
    @NonNull
    RelatedDataRenderer createRelatedDataRenderer();
}
