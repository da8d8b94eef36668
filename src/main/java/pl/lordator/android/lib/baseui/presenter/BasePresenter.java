/*
 * Keeps a view reference plus three Rx subscription groups, one for each release point: on demand,
 * on pause and on destroy. Each group is created on its first add. pause(), destroy(), release()
 * and releaseAll() unsubscribe the matching groups and then null the fields, so the next add
 * starts a fresh group. resume() does nothing here.
 */
package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter that releases the subscriptions it collects.
 *
 * @param <V> UiView
 */
public class BasePresenter<V extends UiView, M> implements Presenter<V, M> {

    @Nullable
    protected V mView;

    @Nullable
    private CompositeSubscription releaseOnDemandSubscriber;

    @Nullable
    private CompositeSubscription releaseOnDestroySubscriber;

    @Nullable
    private CompositeSubscription releaseOnPauseSubscriber;

    /**
     * Tolerates null because a group exists only after its first subscription is added.
     */
    private void release(@Nullable final CompositeSubscription compositeSubscription) {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Creates the group on first use and returns it, so callers must store the result back into
     * the field.
     */
    @NonNull
    private CompositeSubscription addSubscription(@Nullable final CompositeSubscription compositeSubscription,
                                                  @NonNull final Subscription subscriptionToAdd) {
        CompositeSubscription newCompositeSubscription = compositeSubscription;

        if (newCompositeSubscription == null) {
            newCompositeSubscription = new CompositeSubscription();
        }

        newCompositeSubscription.add(subscriptionToAdd);

        return newCompositeSubscription;
    }

    @Override
    public void destroy() {
        release(releaseOnDestroySubscriber);
        // Nulling is required because an unsubscribed CompositeSubscription unsubscribes anything
        // added to it later at once; reusing the group would cancel new subscriptions immediately.
        releaseOnDestroySubscriber = null;
        // Only the destroy group and the view are dropped; the on-demand and on-pause groups stay
        // as they are.
        mView = null;
    }

    @Override
    public void pause() {
        release(releaseOnPauseSubscriber);
        // Cleared for the same reason as in destroy, so subscriptions added after resuming go into
        // a new live group.
        releaseOnPauseSubscriber = null;
    }

    @Override
    public void resume() {

    }

    /**
     * Order is not checked: mView stays null until this runs and becomes null again after destroy.
     */
    @Override
    public void setView(@NonNull final V view) {
        mView = view;
    }

    /**
     * Unsubscribes from the subscriptions added with {@link #releaseOnDemand(Subscription)}.
     */
    public void release() {
        release(releaseOnDemandSubscriber);
        releaseOnDemandSubscriber = null;
    }

    /**
     * Unsubscribes from all subscriptions.
     */
    public void releaseAll() {
        // Each group is unsubscribed and then its field cleared, so any later add starts a new
        // group instead of being cancelled.
        release(releaseOnDemandSubscriber);
        release(releaseOnPauseSubscriber);
        release(releaseOnDestroySubscriber);

        releaseOnDemandSubscriber = null;
        releaseOnPauseSubscriber = null;
        releaseOnDestroySubscriber = null;
    }

    /**
     * Subscription provided as a parameter will be unsubscribed from on demand.
     */
    public void releaseOnDemand(@NonNull final Subscription subscription) {
        releaseOnDemandSubscriber = addSubscription(releaseOnDemandSubscriber, subscription);
    }

    @Override
    public void releaseOnDestroy(@NonNull final Subscription subscription) {
        releaseOnDestroySubscriber = addSubscription(releaseOnDestroySubscriber, subscription);
    }

    @Override
    public void releaseOnPause(@NonNull final Subscription subscription) {
        releaseOnPauseSubscriber = addSubscription(releaseOnPauseSubscriber, subscription);
    }

    /**
     * Remove Subscription from the one being released on demand.
     */
    public void removeReleaseOnDemand(@NonNull final Subscription subscription) {
        // CompositeSubscription.remove also unsubscribes the removed subscription; with no group
        // yet, nothing happens.
        if (releaseOnDemandSubscriber != null) {
            releaseOnDemandSubscriber.remove(subscription);
        }
    }

    @Override
    public void removeReleaseOnDestroy(@NonNull final Subscription subscription) {
        if (releaseOnDestroySubscriber != null) {
            releaseOnDestroySubscriber.remove(subscription);
        }
    }

    @Override
    public void removeReleaseOnPause(@NonNull final Subscription subscription) {
        if (releaseOnPauseSubscriber != null) {
            releaseOnPauseSubscriber.remove(subscription);
        }
    }

}
