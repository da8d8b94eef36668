/*
 * Base presenter that loads content of type T from an Observable supplied by a subclass and shows
 * it in a view set beforehand. A call to refreshContent shows the loading state, drops any earlier
 * load and subscribes again, observing results on the Android main thread. Two
 * PresenterActionCallback instances receive the result: index 0 hands content back through
 * deliverContent and index 1 hands errors through deliverError. These end in renderContent or
 * renderError. The view must be set before any load starts, because each step calls it directly.
 */
package pl.lordator.lib.dailyneeds.core.view;

import javax.inject.Inject;

import lombok.Setter;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;
import pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsCoreViewInterface;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public abstract class DailyNeedsCorePresenter<T extends DailyNeedsContentModel> {

    /**
     * Starts as an already-unsubscribed subscription, so cancelAnyLoading and the first refresh
     * can unsubscribe it without a null check.
     */
    private Subscription loadingSubscription = Subscriptions.unsubscribed();

    @Setter
    protected DailyNeedsCoreViewInterface<T> view;
    @Inject
    protected HeaderActionPropagator headerActionPropagator;

    /**
     * Static bridge that lets the callback class reach the private render method; the model is
     * passed through a raw presenter, so it is cast to T unchecked.
     */
    public static void deliverContent(DailyNeedsCorePresenter presenter, DailyNeedsContentModel model) {
        presenter.renderContent(model);
    }

    public static void deliverError(DailyNeedsCorePresenter presenter, Throwable throwable) {
        presenter.renderError(throwable);
    }

    private void renderContent(T model) {
        view.renderView(model);
        view.showContent();
    }

    private void renderError(Throwable throwable) {
        view.showError(throwable);
    }

    public void cancelAnyLoading() {
        loadingSubscription.unsubscribe();
    }

    public abstract Observable<T> getContentObservable();

    public void loadContent() {
        refreshContent();
    }

    public void refreshContent() {
        view.showLoading();

        // Unsubscribing first drops any earlier load, so a slow older response cannot overwrite
        // the content of a newer one.
        loadingSubscription.unsubscribe();
        loadingSubscription = getContentObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterActionCallback(this, 0), new PresenterActionCallback(this, 1));
    }
}
