/*
 * Implements three unrelated callbacks in one object: an rx Func1 over an Article, a Composer
 * exception listener and a Play Billing purchases listener, each forwarding its four stored values
 * plus the callback's arguments to a static handler. The fields are untyped and cast per method,
 * so the constructor used must match the callback the object is registered as.
 */
package app.paywall;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import composer.ComposerExceptionListener;

import io.piano.android.composer.ComposerException;
import io.reactivex.t_2;

import java.util.List;

import pl.lordator.android.lib.article.presentation.presenter.ArticleProvider;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.data.ComposerParams;
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo;

import rx.Observable;
import rx.functions.Func1;

public final class PurchaseComposerCallback implements ComposerExceptionListener, Func1, PurchasesResponseListener {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores out of order (obj to second, obj2 to fourth, obj3 to third, obj4 to first), matching
     * what call and onException read; e.g. first is the Observable for call or the t_2 emitter for
     * onException.
     */
    public PurchaseComposerCallback(Object obj, Object obj2, Object obj3, Object obj4) {
        this.second = obj;
        this.fourth = obj2;
        this.third = obj3;
        this.first = obj4;
    }

    /**
     * Stores in order for onQueryPurchasesResponse: emitter, subscription info, billing params and
     * acknowledgement list.
     */
    public PurchaseComposerCallback(t_2 emitter, PlaySubscriptionInfo subscriptionInfo, com.android.billingclient.api.e_2 params, List acknowledgement) {
        this.first = emitter;
        this.second = subscriptionInfo;
        this.third = params;
        this.fourth = acknowledgement;
    }

    @Override
    public Object call(Object obj) {
        Observable observable = (Observable) this.first;
        Article article = (Article) obj;
        // fourth is passed ahead of third to resolveArticle.
        return ArticleProvider.resolveArticle((ArticleProvider) second, (String) this.fourth, (String) this.third, observable, article);
    }

    @Override
    public void onException(ComposerException composerException) {
        ComposerParams composerParams = (ComposerParams) this.third;
        Object obj = this.second;
        Object obj2 = this.fourth;
        t_2 emitter = (t_2) this.first;
        ComposerManager.handleExperienceError((ComposerManager) obj, (List) obj2, composerParams, emitter, composerException);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        com.android.billingclient.api.e_2 params = (com.android.billingclient.api.e_2) this.third;
        Object obj = this.fourth;
        Object obj1 = this.second;
        PlaySubscriptionInfo.onPurchasesResult((t_2) this.first, (PlaySubscriptionInfo) obj1, params, (List) obj, billingResult, list);
    }

}
