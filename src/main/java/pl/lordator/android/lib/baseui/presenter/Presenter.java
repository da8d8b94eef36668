package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;

/**
 * Lifecycle contract for presenters: subscriptions are grouped by when they must be unsubscribed.
 */
public interface Presenter<V extends UiView, M> {

    /**
     * Destroys subscriptions added as {@link Presenter#releaseOnDestroy(Subscription)}.
     */
    void destroy();

    /**
     * Destroys subscriptions added as {@link Presenter#releaseOnPause(Subscription)}.
     */
    void pause();

    /**
     * Presenter should subscribe to notifications here if any
     */
    void resume();

    /**
     * Setter should always be invoked.
     */
    void setView(@NonNull V view);

    /**
     * {@link Presenter#destroy()} method must be invoked in order for the subscription to be disposed.
     */
    void releaseOnDestroy(@NonNull Subscription subscription);

    /**
     * {@link Presenter#pause()} method must be invoked in order for the subscription to be disposed.
     */
    void releaseOnPause(@NonNull Subscription subscription);

    /**
     * Remove from the list of {@link Presenter#releaseOnDestroy(Subscription)}.
     */
    void removeReleaseOnDestroy(@NonNull Subscription subscription);

    /**
     * Remove from the list of {@link Presenter#releaseOnPause(Subscription)}.
     */
    void removeReleaseOnPause(@NonNull Subscription subscription);

}
