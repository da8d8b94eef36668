/*
 * Callback that receives vertical scroll changes as a single dy value.
 */
package pl.lordator.android.lib.article.presentation.view.component;

public interface VerticalScrollListener {
    void onVerticalScrollChanged(int dy);
}
