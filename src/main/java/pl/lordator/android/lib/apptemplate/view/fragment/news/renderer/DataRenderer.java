/*
 * Two-step contract for filling row views: inflate binds to a row's views once, and render fills
 * them for each item. EMPTY does nothing in either step.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface DataRenderer {

	DataRenderer EMPTY = new DataRenderer() {
		@Override
		public void inflate(final View itemView) {
		}

		@Override
		public void render(final BaseSneakPeekModel item) {
		}
	};

	void inflate(View itemView);

	void render(BaseSneakPeekModel content);
}
