/*
 * Supplies the nested renderers for list rows and for related-content rows. EMPTY returns the
 * no-op renderer for both, so callers can use it where no extra fields are needed.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.RelatedDataRenderer;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;

public interface DataRendererFactory extends RelatedDataRendererFactory {

	DataRendererFactory EMPTY = new DataRendererFactory() {

		@NonNull
		@Override
		public DataRenderer createDataRenderer() {
			return DataRenderer.EMPTY;
		}

		@NonNull
		@Override
		public RelatedDataRenderer createRelatedDataRenderer() {
			return RelatedDataRenderer.EMPTY;
		}
	};

	@NonNull
	DataRenderer createDataRenderer();
}
