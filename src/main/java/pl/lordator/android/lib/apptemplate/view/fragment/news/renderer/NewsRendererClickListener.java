/*
 * Routes a click on a news item view to one of three NewsRenderer actions, chosen by a kind fixed
 * at construction.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.View;

public final class NewsRendererClickListener implements View.OnClickListener {
    public final int kind;

    public final NewsRenderer renderer;

    public NewsRendererClickListener(
            NewsRenderer renderer,
            int kind
    ) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // OnClickListener
    public final void onClick(View clickedComponent) {
        // Kind 0 shares, kind 1 toggles the selector, and any other value opens the article; each
        // action receives the clicked view.
        switch (kind) {
            case 0: {
                this.renderer.shareArticle(clickedComponent);
                return;
            }
            case 1: {
                this.renderer.toggleSelectorOnClick(clickedComponent);
                return;
            }
            default: {
                this.renderer.openArticleOnItemClick(clickedComponent);
            }
        }
    }
}
