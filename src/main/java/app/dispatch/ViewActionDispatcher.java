/*
 * Applies one of twenty-one fixed actions to the consumed object itself, chosen by the kind given
 * at construction. No target or extra argument is stored. Most cases cast t and call a lifecycle
 * or display method on it directly. Cases 1 and the default go through static helpers instead, and
 * cases 12 to 14 expect a Map.Entry and act on its value.
 */
package app.dispatch;

/**
 * Consolidated dispatcher for ValueConsumer callback sites that act on the
 * consumed value itself; {@code kind} selects the action.
 */
public final class ViewActionDispatcher implements com.annimon.stream.function.Consumer {

    /**
     * Any value other than 0 to 19 runs the default branch, which casts t to NewsVideoRenderer.
     */
    public final int kind;

    public ViewActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * A t of the wrong class throws ClassCastException. A null t passes the cast but then throws
     * NullPointerException in every case except 1 and the default, which hand t to a static helper
     * instead.
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                ((com.evrolio.player.EvroLioPlayerViewController) t).onPause();
                return;
            case 1:
                // Kind 1 pauses through a static helper, while kind 0 calls onPause on the
                // controller itself.
                pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController.pausePlayer((com.evrolio.player.EvroLioPlayerViewController) t);
                return;
            case 2:
                ((com.evrolio.player.EvroLioPlayerViewController) t).onResume();
                return;
            case 3:
                ((pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController) t).destroy();
                return;
            case 4:
                ((pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController) t).stop();
                return;
            case 5:
                ((pl.lordator.android.lib.article.presentation.view.ArticleView) t).updateInjections();
                return;
            case 6:
                ((pl.lordator.android.lib.article.presentation.view.ArticleView) t).renderPaidContent();
                return;
            case 7:
                ((pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback) t).onExtraButtonClicked();
                return;
            case 8:
                ((pl.lordator.android.lib.article.presentation.view.component.SectionView) t).pause();
                return;
            case 9:
                ((pl.lordator.android.lib.article.presentation.view.component.SectionView) t).destroy();
                return;
            case 10:
                ((pl.lordator.android.lib.article.presentation.view.component.SectionView) t).resume();
                return;
            case 11:
                ((pl.lordator.android.lib.article.presentation.view.component.SectionView) t).showPaidContent();
                return;
            case 12:
                ((pl.lordator.android.lib.article.presentation.view.component.block.BlockView) ((java.util.Map.Entry) t).getValue()).destroy();
                return;
            case 13:
                ((pl.lordator.android.lib.article.presentation.view.component.block.BlockView) ((java.util.Map.Entry) t).getValue()).pause();
                return;
            case 14:
                ((pl.lordator.android.lib.article.presentation.view.component.block.BlockView) ((java.util.Map.Entry) t).getValue()).resume();
                return;
            case 15:
                ((com.facebook.drawee.view.SimpleDraweeView) t).setActualImageResource(pl.lordator.android.lib.article.R.drawable.rectangle_placeholder);
                return;
            case 16:
                ((android.view.View) t).setVisibility(android.view.View.INVISIBLE);
                return;
            case 17:
                ((android.view.View) t).setVisibility(android.view.View.GONE);
                return;
            case 18:
                ((android.widget.TextView) t).setVisibility(android.view.View.INVISIBLE);
                return;
            case 19:
                ((com.evrolio.player.EvroLioPlayerViewController) t).onDestroy();
                return;
            default:
                pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter.destroyPlayer((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer) t);
                return;
        }
    }
}
