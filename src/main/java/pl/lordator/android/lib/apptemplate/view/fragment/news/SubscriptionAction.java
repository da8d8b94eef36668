/*
 * Pairs a captured Subscription with an RxJava Action1, so a load outcome reaches a static
 * PredefinedListPresenter handler along with that subscription. Selector 0 routes errors, and any
 * other selector routes results.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Subscription;
import rx.functions.Action1;

// Handles a content-load result or error together with the captured subscription.
public final class SubscriptionAction implements Action1 {

    public final int selector;
    /**
     * Stored at construction and passed unchanged to whichever handler runs.
     */
    public final Subscription subscription;

    public SubscriptionAction(int selector, Subscription subscription) {
        this.selector = selector;
        this.subscription = subscription;
    }

    @Override
    public void call(Object o) {
        switch (selector) {
            case 0:
                // With selector 0, the value must be a Throwable, as delivered to an error
                // callback.
                PredefinedListPresenter.unsubscribeOnError(this.subscription, (Throwable) o);
                break;
            default:
                // Any nonzero selector expects a SneakPeekList.
                PredefinedListPresenter.unsubscribeOnResult(this.subscription, (SneakPeekList) o);
                break;
        }
    }
}
