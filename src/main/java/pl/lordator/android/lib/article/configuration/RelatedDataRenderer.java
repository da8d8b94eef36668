package pl.lordator.android.lib.article.configuration;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

/**
 * Renderer for extra data of a related item, inflated once per item view and then rendered for
 * each bound related model.
 */
public interface RelatedDataRenderer {

    /**
     * No-op renderer for related items that have no extra data.
     */
    RelatedDataRenderer EMPTY = new RelatedDataRenderer() {
        @Override
        public void inflate(final View itemView) {
        }

        @Override
        public void render(final RelatedModel relatedModel) {
        }
    };

    void inflate(View itemView);

    void render(RelatedModel relatedModel);
}
