/*
 * Loads a paged list of sneak peeks into a SneakPeekListView and passes item actions on to a
 * navigation object. Every fetch goes through executeGetSneakPeekList. It guards with a loading
 * flag, schedules a delayed loading indicator, and runs the use case stream through a
 * duplicate-of-top filter and a chain that turns domain lists into decorated view models paired
 * with a top-of-list flag. SneakPeekListSubscriber renders the result and clears the flag, and the
 * next query of each received list becomes the cursor for scroll-triggered paging. The fetch
 * subscription is registered for release on pause, and resume restarts whichever load was cut off.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.annimon.stream.function.Function;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.internal.Unchecked;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.NewImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PredefinedListPresenter extends SneakPeekListPresenter {

    /**
     * Delay before the loading indicator appears; a result or error arriving sooner cancels it, so
     * quick loads never flash the indicator.
     */
    public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 300;

    /**
     * Auto-load threshold: paging starts once the last visible position is more than this many
     * items from the end of the list.
     */
    private final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;

    private final ObservableUseCase observableUseCase;

    /**
     * Starts as an empty subscription so the first removeReleaseOnPause and isUnsubscribed calls
     * have an object to work on; each fetch replaces it with a composite of the indicator timer
     * and the subscriber.
     */
    private Subscription fetchSubscription = Subscriptions.empty();

    @NonNull
    private final GetSneakPeekList getSneakPeekList;

    /**
     * Set when a fetch starts and checked first by executeGetSneakPeekList, so a request made
     * while one runs is dropped; completion or error clear it only when a view is attached, and
     * resume clears it otherwise.
     */
    private boolean isLoadingData = false;
    private final ImageUrlProvider imageUrlProvider;

    /**
     * Display type given in transformModel to models that arrive with -1.
     */
    @BaseSneakPeekModel.DisplayType
    private int preferredDisplayType;

    /**
     * Area set on every loaded model.
     */
    @Getter
    @Setter
    private String area;

    @Getter
    @Setter
    private String keyword;

    /**
     * Domain list last fetched for the top of the list; a later result whose ids match it position
     * by position is dropped before any models are built.
     */
    @Nullable
    @Getter
    private SneakPeekList firstList;

    /**
     * Created on first use by getImageUrlController and kept afterwards.
     */
    @Nullable
    private ImageUrlController imageUrlController;

    /**
     * Query for the first page; each fetch's query is compared with it by reference to decide
     * whether that fetch rebuilds the top of the list.
     */
    @Getter
    @Setter
    private NextQuery initQuery;
    /**
     * Paging cursor taken from every list that reaches recordFirstList; null means no further page
     * is known, which stops auto-load.
     */
    private NextQuery nextQuery;

    public PredefinedListPresenter(@NonNull GetSneakPeekList getSneakPeekList, @NonNull ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase) {
        this.getSneakPeekList = getSneakPeekList;
        this.observableUseCase = observableUseCase;
        this.imageUrlProvider = imageUrlProvider;
    }

    @Override
    public void refresh() {
        // Clear is set, so the result counts as the top of the list even when firstList already
        // exists.
        executeGetSneakPeekList(initQuery, true);
    }

    @Override
    public void resume() {
        super.resume();

        // When a cursor exists and a fetch was still flagged as running, the pause released it, so
        // the flag is cleared first (executeGetSneakPeekList returns at once while it is set) and
        // the next page is requested again.
        if (isLoadingData && nextQuery != null) {
            isLoadingData = false;
            loadNextQuery();
        } else {
            // A first fetch cut off by a pause no longer runs, so its flag is cleared here.
            if (fetchSubscription.isUnsubscribed()) {
                isLoadingData = false;
            }
            // Otherwise the first page is requested without clearing; if the flag is still set the
            // loading guard makes this a no-op.
            executeGetSneakPeekList(initQuery, false);
        }
    }

    /**
     * Does nothing here; called for each fetch that passes the loading and null-query guards, just
     * before the flag is set, with that fetch's query and clear flag.
     */
    public void beforeGetSneakPeekList(NextQuery nextQuery, boolean clear) {

    }

    private void executeGetSneakPeekList(NextQuery nextQuery, boolean clear) {
        if (isLoadingData) {
            return;
        }

        // A null query, such as an unset initQuery or a missing cursor, ends in the error screen
        // instead of a request.
        if (nextQuery == null) {
            L.e("Query is null - show error screen initQuery: %s next query: %s", initQuery, this.nextQuery);
            showError(new Throwable("Incorrect query data"));
            return;
        }
        beforeGetSneakPeekList(nextQuery, clear);
        isLoadingData = true;

        Subscription showingLoadingIndicatorDelayedSubscription = createDelayedLoadingIndicatorSubscription();

        // The previous fetch's subscription is only taken off the pause-release list here, not
        // unsubscribed, so a pause releases just the current fetch.
        removeReleaseOnPause(fetchSubscription);
        SneakPeekListSubscriber sneakPeekListSubscription = new SneakPeekListSubscriber();

        final DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> delegate = sneakPeekListSubscription;
        // Bundling the indicator timer with the subscriber lets a single release on pause cancel
        // both.
        fetchSubscription = new CompositeSubscription(showingLoadingIndicatorDelayedSubscription,
                sneakPeekListSubscription);
        // In the stream below, the top-of-list flag is true for a clear request or when the query
        // object is initQuery itself, for example resume loading the first page again.
        releaseOnPause(fetchSubscription);

        // a result identical to the list already shown at the top is skipped
        observableUseCase.execute(delegate, Unchecked.cast(SneakPeekList.class, getSneakPeekList.bareObservable(nextQuery, clear))
                .doOnError(unsubscribeOnError(showingLoadingIndicatorDelayedSubscription))
                .doOnNext(unsubscribeOnResult(showingLoadingIndicatorDelayedSubscription))
                .filter(differsFromFirst())
                .flatMap(buildViewModels(clear || nextQuery == initQuery))
        );
    }

    /**
     * Cancels the pending indicator when the fetch fails, so it cannot appear after showError has
     * hidden it.
     */
    @NonNull
    private Action1<? super Throwable> unsubscribeOnError(final Subscription subscription) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscription.unsubscribe();
            }
        };
    }

    /**
     * Cancels the pending indicator as soon as a domain list arrives, before the duplicate filter,
     * so even a skipped result stops it; a list arriving at 120 ms means the indicator is never
     * shown.
     */
    @NonNull
    private Action1<? super SneakPeekList> unsubscribeOnResult(final Subscription subscription) {
        return new Action1<SneakPeekList>() {
            @Override
            public void call(SneakPeekList neddDb) {
                subscription.unsubscribe();
            }
        };
    }

    /**
     * Captures mView when the fetch starts; if it is null nothing is shown, otherwise
     * showLoadingIndicator runs on the main thread after the delay unless the subscription is
     * cancelled first.
     */
    @NonNull
    private Subscription createDelayedLoadingIndicatorSubscription() {
        return Observable.just(mView)
                .filter(new Func1<SneakPeekListView, Boolean>() {
                    @Override
                    public Boolean call(SneakPeekListView newsListView) {
                        return newsListView != null;
                    }
                })
                .delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SneakPeekListView>() {
                    @Override
                    public void call(SneakPeekListView newsListView) {
                        newsListView.showLoadingIndicator();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("Error on delayed showing loading indicator", throwable);
                    }
                });
    }

    /**
     * Hides the indicator, clears the loading flag and shows the error only when a view is
     * attached; with no view nothing changes, the loading flag included.
     */
    private void showError(Throwable throwable) {
        if (mView != null) {
            mView.hideLoadingIndicator();
            isLoadingData = false;
            mView.onFinishRefreshing(false);
            mView.showError(throwable);
            L.e("Error for presenter", throwable);
        }
    }

    /**
     * Turns one domain list into view models: the top-of-list decision is made for each emission,
     * the list is recorded and its cursor kept, area and keyword are set, and the models are
     * paired with the flag the subscriber uses to clear earlier rows.
     */
    @NonNull
    private Func1<SneakPeekList, Observable<Pair<List<BaseSneakPeekModel>, Boolean>>> buildViewModels(final boolean refresh) {
        return new Func1<SneakPeekList, Observable<Pair<List<BaseSneakPeekModel>, Boolean>>>() {
            @Override
            public Observable<Pair<List<BaseSneakPeekModel>, Boolean>> call(SneakPeekList sneakPeekList) {
                boolean topOfTheList = isTopOfTheList(refresh);
                return transformDomainToViewModel(sneakPeekList, topOfTheList)
                        .doOnNext(filterTest(sneakPeekList, topOfTheList))
                        .map(applyAreaParams())
                        .map(pairWithFlag(topOfTheList));
            }
        };
    }

    /**
     * A list counts as the top of the list when nothing has been recorded yet, or when the caller
     * asked to clear and reload or loads the initial query again.
     */
    private boolean isTopOfTheList(boolean refresh) {
        return firstList == null || refresh;
    }

    /**
     * Does nothing here; receives the built models after the teaser step, wrapped in an
     * observable, together with the top-of-list flag.
     */
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(Observable<List<BaseSneakPeekModel>> sneakPeekItems, boolean topOfTheList) {
        return sneakPeekItems;
    }

    /**
     * Does nothing here; the view models are built from its result, while parent queries, the
     * recorded firstList and the cursor still come from the unprocessed list.
     */
    public SneakPeekList processSneakPeekDomainItems(SneakPeekList list) {
        return list;
    }

    @NonNull
    private Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(SneakPeekList sneakPeekList,
                                                                            boolean topOfTheList) {
        // Without a context no models are built, so nothing is rendered and neither firstList nor
        // the cursor changes for this result.
        if (context == null) {
            return Observable.empty();
        }
        SneakPeekList sneakPeekListProcessedDomain = processSneakPeekDomainItems(sneakPeekList);
        // Order matters: the teaser type is set before mapModels, which fills in
        // preferredDisplayType only for models still at -1, so the first item keeps type 3.
        return Observable
                .just(SneakPeekListModelFactory.buildSneakPeakList(sneakPeekListProcessedDomain))
                .map(teaserToFirst(topOfTheList))
                .flatMap(processItems(topOfTheList))
                .map(mapModels(sneakPeekList));
    }

    /**
     * Filters nothing despite its name: it records the list as firstList at the top of the list
     * and always takes its next query as the cursor.
     */
    private Action1<? super List<BaseSneakPeekModel>> filterTest(final SneakPeekList sneakPeekList, final boolean topOfTheList) {
        return new Action1<List<BaseSneakPeekModel>>() {
            @Override
            public void call(List<BaseSneakPeekModel> models) {
                recordFirstList(topOfTheList, sneakPeekList, models);
            }
        };
    }

    @NonNull
    private Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>> applyAreaParams() {
        return new Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>>() {
            @Override
            public List<BaseSneakPeekModel> call(List<BaseSneakPeekModel> baseSneakPeekModels) {
                // Mutates each model in place and returns the same list.
                Stream.of(baseSneakPeekModels).forEach(PredefinedListPresenter.this::applyDecoration);
                return baseSneakPeekModels;
            }
        };
    }

    /**
     * Runs once per built list; the duplicate check of the next fetch compares against what is
     * stored here.
     */
    private void recordFirstList(boolean topOfList, SneakPeekList neddDb, List<BaseSneakPeekModel> models) {
        if (topOfList) {
            firstList = neddDb;
        }
        nextQuery = neddDb.getNextQuery();
    }

    private void applyDecoration(BaseSneakPeekModel model) {
        decorate(model);
    }

    private void decorate(BaseSneakPeekModel model) {
        // Copies the presenter's current area and keyword, so values set later only affect later
        // results.
        model.setArea(area);
        model.setKeyword(keyword);
    }

    @NonNull
    private Func1<List<BaseSneakPeekModel>, Pair<List<BaseSneakPeekModel>, Boolean>> pairWithFlag(final boolean topOfTheList) {
        return new Func1<List<BaseSneakPeekModel>, Pair<List<BaseSneakPeekModel>, Boolean>>() {
            @Override
            public Pair<List<BaseSneakPeekModel>, Boolean> call(List<BaseSneakPeekModel> baseSneakPeekModels) {
                return makePair(topOfTheList, baseSneakPeekModels);
            }
        };
    }

    @NonNull
    private Func1<SneakPeekList, Boolean> differsFromFirst() {
        return new Func1<SneakPeekList, Boolean>() {
            @Override
            public Boolean call(SneakPeekList sneakPeekList) {
                // With no firstList yet, any non-null list differs, so the first page always gets
                // built.
                return !areSneakPeaksTheSame(sneakPeekList, firstList);
            }
        };
    }

    @NonNull
    private Func1<List<BaseSneakPeekModel>, Observable<List<BaseSneakPeekModel>>> processItems(final boolean refresh) {
        return new Func1<List<BaseSneakPeekModel>, Observable<List<BaseSneakPeekModel>>>() {
            @Override
            public Observable<List<BaseSneakPeekModel>> call(List<BaseSneakPeekModel> baseSneakPeekModels) {
                return processSneakPeekItems(Observable.just(baseSneakPeekModels), refresh);
            }
        };
    }

    @NonNull
    private Pair<List<BaseSneakPeekModel>, Boolean> makePair(boolean topOfTheList, List<BaseSneakPeekModel> baseSneakPeekModels) {
        return Pair.create(baseSneakPeekModels, topOfTheList);
    }

    @NonNull
    private Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>> teaserToFirst(final boolean topOfTheList) {
        return new Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>>() {
            @Override
            public List<BaseSneakPeekModel> call(List<BaseSneakPeekModel> baseSneakPeekModels) {
                return getFirstElementToTeaser(baseSneakPeekModels, topOfTheList);
            }
        };
    }

    @NonNull
    private Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>> mapModels(final SneakPeekList sneakPeekList) {
        return new Func1<List<BaseSneakPeekModel>, List<BaseSneakPeekModel>>() {
            @Override
            public List<BaseSneakPeekModel> call(List<BaseSneakPeekModel> models) {
                return Stream.of(models)
                        .map(applyDomainTransform(sneakPeekList))
                        .collect(Collectors.<BaseSneakPeekModel>toList());
            }
        };
    }

    @NonNull
    private Function<BaseSneakPeekModel, BaseSneakPeekModel> applyDomainTransform(final SneakPeekList sneakPeekList) {
        return new Function<BaseSneakPeekModel, BaseSneakPeekModel>() {
            @Override
            public BaseSneakPeekModel apply(BaseSneakPeekModel model) {
                return transformModel(sneakPeekList, model);
            }
        };
    }

    /**
     * Fills the default display type only for -1, tags the model with the query it came from so
     * openDetail can pass it on, and emits whatever the image URL controller returns for it.
     */
    private BaseSneakPeekModel transformModel(SneakPeekList sneakPeekList, BaseSneakPeekModel model) {
        if (model.getPreferredDisplayType() == -1) {
            model.setPreferredDisplayType(preferredDisplayType);
        }
        model.setParentQuery(sneakPeekList.getCurrentQuery());
        ImageUrlController imageUrlController = getImageUrlController();
        return imageUrlController.changeImageUrlToOcdnSize(model);
    }

    private ImageUrlController getImageUrlController() {
        if (imageUrlController == null) {
            // Chosen once: NewImageUrlProviderController when a context is available at first use,
            // ImageUrlProviderController otherwise; the choice is cached for later calls.
            imageUrlController = Optional.ofNullable(getContext())
                    .map(new Function<Context, ImageUrlController>() {
                        @Override
                        public ImageUrlController apply(Context context) {
                            return new NewImageUrlProviderController(imageUrlProvider, context);
                        }
                    })
                    .orElse(new ImageUrlProviderController(imageUrlProvider));
        }
        return imageUrlController;
    }

    /**
     * At the top of the list the first model gets display type 3; the list is changed in place and
     * returned.
     */
    public List<BaseSneakPeekModel> getFirstElementToTeaser(List<BaseSneakPeekModel> baseSneakPeekModels, boolean topTheList) {
        if (topTheList) {
            baseSneakPeekModels.get(0).setPreferredDisplayType(3);
        }
        return baseSneakPeekModels;
    }

    public void loadNextQuery() {
        // Asks for the page after the last one received, without clearing, under the same loading
        // and null-query guards.
        executeGetSneakPeekList(nextQuery, false);
    }

    @Override
    public void openDetail(@NonNull View view, SneakPeekListNavigation navigation, BaseSneakPeekModel model, @NonNull String from) {
        // The parent query comes from transformModel, which set it to the current query of the
        // list the model was built from.
        navigation.openArticle(view, SelectedArticle.fromModel(model), model.getParentQuery(), from);
    }

    @Override
    public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        navigation.shareArticle(model.getTitle(), model.getShare());
    }

    @Override
    public void editDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        navigation.editArticle(model.getUuid(), model.getServiceUuid());
    }

    @Override
    public void toggleSelector(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        navigation.toggleSelector(model.getUuid(), model.getServiceUuid());
    }

    @Override
    public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel model) {
        navigation.playAudioVideo(model);
    }

    @Override
    public void sneakPeekListScrolled(int scrolled, int lastVisibleItemPosition, int totalItemCount) {
        // Only a positive scroll delta can trigger paging; with 30 items, position 21 loads since
        // 21 > 30 - 10, position 20 does not, and nothing loads without a cursor.
        if (scrolled > 0 && shouldEnableAutoLoad(lastVisibleItemPosition, totalItemCount)) {
            loadNextQuery();
        }
    }

    private boolean hasNextQuery() {
        return nextQuery != null;
    }

    private boolean shouldEnableAutoLoad(int lastVisibleItemPosition, int totalItemCount) {
        return lastVisibleItemPosition > totalItemCount - ITEMS_REMAINING_TO_START_AUTO_LOAD && hasNextQuery();
    }

    public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType int preferredDisplayType) {
        this.preferredDisplayType = preferredDisplayType;
    }

    /**
     * Two lists match when both are null, or when they have the same size and equal ids at every
     * index; order counts, so the same ids shuffled differ.
     */
    private boolean areSneakPeaksTheSame(SneakPeekList sneakPeekList, SneakPeekList firstSneakPeekList) {
        if (sneakPeekList == null && firstSneakPeekList == null) {
            return true;
        }
        if (sneakPeekList == null || firstSneakPeekList == null) {
            return false;
        }
        if (sneakPeekList.getSneakPeek().size() != firstSneakPeekList.getSneakPeek().size()) {
            return false;
        }
        // isNotTrue keeps only mismatches and findFirst stops at the first; ids [a, b, c] against
        // [a, x, c] give false at index 1, while no mismatch leaves the stream empty and orElse
        // yields true.
        return Stream.range(0, sneakPeekList.getSneakPeek().size())
                .map(sameIdAt(sneakPeekList, firstSneakPeekList))
                .filter(PredefinedListPresenter::isNotTrue)
                .findFirst()
                .orElse(true);
    }

    @NonNull
    private Function<Integer, Boolean> sameIdAt(final SneakPeekList sneakPeekList, final SneakPeekList firstSneakPeekList) {
        return new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {
                SneakPeek sneakPeek = sneakPeekList.getSneakPeek().get(integer);
                SneakPeek firstSneakPeek = firstSneakPeekList.getSneakPeek().get(integer);
                return TextUtils.equals(sneakPeek.getId(), firstSneakPeek.getId());
            }
        };
    }

    private static boolean isNotTrue(Boolean item) {
        return !item;
    }

    /**
     * Renders each emitted list and ends the load; clearPrevious carries the flag of the latest
     * onNext to onFinishRefreshing in onCompleted, and stays false when nothing was emitted.
     */
    public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {

        private boolean clearPrevious = false;

        /**
         * Only the enclosing presenter creates these, one per fetch.
         */
        private SneakPeekListSubscriber() {
        }

        @Override
        public void onCompleted() {
            // The loading flag is cleared only with a view attached; otherwise resume clears it
            // once the subscription is unsubscribed.
            if (mView != null) {
                mView.hideError();
                mView.hideLoadingIndicator();
                isLoadingData = false;
                mView.onFinishRefreshing(clearPrevious);
            }
        }

        @Override
        public void onNext(Pair<List<BaseSneakPeekModel>, Boolean> news) {
            clearPrevious = news.second;
            if (mView != null) {
                // The view receives its own copy of the model list.
                mView.renderSneakPeekList(new ArrayList<>(news.first), clearPrevious);
            }
        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }
    }
}
