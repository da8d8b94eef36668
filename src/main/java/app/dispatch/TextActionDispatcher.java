/*
 * Sends a stored String and the consumed value to one of three static calls chosen by kind, always
 * with the string first and the value, cast as that kind requires, second.
 */
package app.dispatch;

/**
 * Consolidated dispatcher for ValueConsumer callback sites that pass a shared
 * {@code String} along with the consumed value.
 */
public final class TextActionDispatcher implements app.util.functional.ValueConsumer {

    /**
     * Kinds 0 and 1 have their own cases. Every other value, negatives included, reaches
     * handlePaymentBlock.
     */
    public final int kind;
    public final String text;

    public TextActionDispatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController.trackEvent(text, (pl.lordator.android.lib.analytics.onet.Tracker) t);
                return;
            case 1:
                pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity.removeAudioButtonById(text, (pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController) t);
                return;
            default:
                // A null t passes the PaymentBlockModel cast and arrives at the callee as null.
                pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter.handlePaymentBlock(text, (pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel) t);
                return;
        }
    }
}
