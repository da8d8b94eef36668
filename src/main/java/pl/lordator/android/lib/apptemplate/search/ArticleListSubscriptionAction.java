/*
 * Ties an RxJava Subscription to one of two static ArticleListPresenter handlers through a Kotlin
 * one-argument function.
 */
package pl.lordator.android.lib.apptemplate.search;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Subscription;

public final class ArticleListSubscriptionAction implements Function1 {
    public final int id;
    public final Subscription subscription;

    public ArticleListSubscriptionAction(int id, Subscription subscription) {
        this.id = id;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 treats the argument as the error Throwable; any other id treats it as the loaded
        // SneakPeekList, and both pass the same subscription along.
        switch (this.id) {
            case 0:
                return ArticleListPresenter.onSubscriptionError(this.subscription, (Throwable) obj);
            default:
                return ArticleListPresenter.onSubscriptionResult(this.subscription, (SneakPeekList) obj);
        }
    }
}
