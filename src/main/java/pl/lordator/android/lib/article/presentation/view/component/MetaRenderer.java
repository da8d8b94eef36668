/*
 * Pluggable hook that lets extra metadata UI be inflated into a host view once and then filled for
 * each MetaModel; EMPTY does nothing and serves as the default.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.MetaModel;

public interface MetaRenderer {

    void inflate(View view);
    void render(MetaModel model);

    /** default ************************************************************************************/
    MetaRenderer EMPTY = new MetaRenderer() {
        @Override
        public void inflate(View view) {
            // no-op
        }

        @Override
        public void render(MetaModel model) {
            // no-op
        }
    };
}
