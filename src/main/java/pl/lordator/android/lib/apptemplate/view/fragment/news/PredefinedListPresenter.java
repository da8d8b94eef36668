/*
 * Loads a paged list of items through the FetchController, maps each page into view models and
 * hands them to a SneakPeekListView. Every load goes through executeGetSneakPeekList, which does
 * the following in order: it refuses to start while isLoadingData is set, schedules a delayed
 * loading indicator, drops a non-refresh result whose item ids match the stored first page, builds
 * the view models and sends a (models, replace) pair to SneakPeekListSubscriber. Mapping updates
 * the shared firstList and nextQuery state. Scrolling then pages forward with nextQuery, and
 * resume either reloads initQuery or retries an interrupted next page.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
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
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PredefinedListPresenter extends SneakPeekListPresenter {

    public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 1000;

    @NonNull
    private final FetchController fetchController;

    private final ImageUrlProvider imageUrlProvider;

    /**
     * Threshold used by sneakPeekListScrolled when it decides whether to load the next page.
     */
    private final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;

    @Getter
    @Nullable
    private SneakPeekList firstList;

    @Getter
    @Setter
    private NextQuery initQuery;

    private NextQuery nextQuery;

    @BaseSneakPeekModel.DisplayType
    private int preferredDisplayType;

    @Nullable
    private ImageUrlController imageUrlController;

    @Getter
    @Setter
    private String area;

    private final ObservableUseCase observableUseCase;

    private Subscription fetchSubscription = Subscriptions.empty();

    private boolean isLoadingData = false;

    public PredefinedListPresenter(@NonNull FetchController fetchController, @NonNull ImageUrlProvider imageUrlProvider,
                                   ObservableUseCase observableUseCase) {
        this.fetchController = fetchController;
        this.observableUseCase = observableUseCase;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Hook for subclasses to adjust the domain list before it is mapped to view models.
     */
    public SneakPeekList processDomainSneakPeek(SneakPeekList sneakPeekList) {
        return sneakPeekList;
    }

    /**
     * Subclass hook that gets the mapped models as an Observable together with the fullList flag;
     * this default passes them through unchanged.
     */
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(
            Observable<List<BaseSneakPeekModel>> baseSneakPeekModels, boolean fullList) {
        return baseSneakPeekModels;
    }

    @Override
    public void openDetail(@NonNull final View tapView, final SneakPeekListNavigation navigator,
                           final BaseSneakPeekModel detailModel, @NonNull final String backStackArgument) {
        // The parent query comes from prepareModel, which copies the current query of the page the
        // model came from.
        SelectedArticle selectedArticle = SelectedArticle.fromModel(detailModel);
        navigator.openArticle(tapView, selectedArticle, detailModel.getParentQuery(), backStackArgument);
    }

    @Override
    public void sneakPeekListScrolled(int totalItemCount, int lastVisibleItem, int firstVisibleItem) {
        // Worked example: with totalItemCount 30, firstVisibleItem 5 and lastVisibleItem 12, the
        // check is 12 > 5 - 10 = -5, so a next-page load is requested when nextQuery is set.
        boolean shouldAutoLoad = totalItemCount > 0 && lastVisibleItem > (firstVisibleItem - ITEMS_REMAINING_TO_START_AUTO_LOAD);
        if (shouldAutoLoad && hasNextQuery()) {
            loadNextQuery();
        }
    }

    @Override
    public void refresh() {
        // Passing refresh=true skips the same-ids filter and marks the result as the top of the
        // list, so the view replaces its items.
        executeGetSneakPeekList(initQuery, true, false);
    }

    @Override
    public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel detailModel) {
        navigation.shareArticle(detailModel.getTitle(), detailModel.getShare());
    }

    @Override
    public void editDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel detailModel) {
        navigation.editArticle(detailModel.getUuid(), detailModel.getServiceUuid());
    }

    @Override
    public void toggleSelector(SneakPeekListNavigation navigation, BaseSneakPeekModel baseSneakPeekModel) {
        navigation.toggleSelector(baseSneakPeekModel.getUuid(), baseSneakPeekModel.getServiceUuid());
    }

    @Override
    public void playAudioVideoStream(SneakPeekListNavigation navigator, SneakPeekVideoModel sneakPeekVideoModel) {
        navigator.playAudioVideo(sneakPeekVideoModel);
    }

    @Override
    public void pause() {
        // Not in use
    }

    @Override
    public void resume() {
        super.resume();
        // If a load was still flagged as running when the screen paused and a next page is known,
        // the flag is cleared first because otherwise the guard in executeGetSneakPeekList would
        // return at once. The next page is then retried. In every other case the first page is
        // reloaded without refresh, and the reload is dropped when its ids match firstList.
        if (isLoadingData && nextQuery != null) {
            isLoadingData = false;
            loadNextQuery();
        } else {
            isLoadingData = false;
            executeGetSneakPeekList(initQuery, false, false);
        }
    }

    public void loadNextQuery() {
        executeGetSneakPeekList(nextQuery, false, true);
    }

    private boolean hasNextQuery() {
        return nextQuery != null;
    }

    private void executeGetSneakPeekList(NextQuery buildQuery, boolean refresh, boolean loadListPart) {
        // A running load or an incomplete query (null query, method or query text) makes the call
        // a silent no-op, so repeated scroll events start only one fetch.
        if (isLoadingData || buildQuery == null || buildQuery.getMethod() == null || buildQuery.getQuery() == null) {
            return;
        }
        isLoadingData = true;
        // This shows the loading indicator after DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS unless a
        // result or an error cancels it first.
        Subscription loadingSubscription = createDelayedLoadingIndicatorSubscription();
        // Chain order: cancel the pending indicator on an error or on a result, keep only lists
        // that should replace the current one, then map them to (models, fullList) pairs.
        Observable<Pair<List<BaseSneakPeekModel>, Boolean>> execution =
                fetchController.fetchList(buildQuery, refresh)
                        .doOnError(throwable -> unsubscribeOnError(loadingSubscription, throwable))
                        .doOnNext(sneakPeekList -> unsubscribeOnResult(loadingSubscription, sneakPeekList))
                        .filter(sneakPeekList -> shouldReplaceList(refresh, sneakPeekList))
                        .flatMap(sneakPeekList -> buildViewModelsObservable(refresh, sneakPeekList))
                ;
        // The old tracked subscription is swapped for a composite of the indicator and the new
        // subscriber, so a release on pause cancels both together.
        removeReleaseOnPause(fetchSubscription);
        SneakPeekListSubscriber subscriber = new SneakPeekListSubscriber(loadListPart);
        fetchSubscription = new CompositeSubscription(loadingSubscription, subscriber);
        releaseOnPause(fetchSubscription);
        observableUseCase.execute(subscriber, execution);
    }

    /**
     * Both callbacks only cancel the pending indicator. Because doOnNext runs before the filter,
     * even a result that is later dropped stops the indicator from appearing.
     */
    static void unsubscribeOnError(Subscription loadingSubscription, Throwable throwable) {
        loadingSubscription.unsubscribe();
    }

    static void unsubscribeOnResult(Subscription loadingSubscription, SneakPeekList sneakPeekList) {
        loadingSubscription.unsubscribe();
    }

    /**
     * Example: firstList has ids [a,b,c] and a non-refresh fetch returns [a,b,c], so the result is
     * dropped. No onNext runs, but onCompleted still clears isLoadingData.
     */
    Boolean shouldReplaceList(boolean refresh, SneakPeekList list) {
        return refresh || !areSneakPeaksTheSame(list, firstList);
    }

    Observable<Pair<List<BaseSneakPeekModel>, Boolean>> buildViewModelsObservable(boolean refresh,
                                                                                         SneakPeekList sneakPeekList) {
        // A page counts as a full list when no first page is stored yet or on refresh. The flag
        // decides the teaser, whether firstList is replaced and whether the view clears earlier
        // items.
        boolean fullListFlag = isTopOfTheList(refresh);
        return transformDomainToViewModel(sneakPeekList, fullListFlag)
                .doOnNext(viewModels -> updateFirstListAndQuery(fullListFlag, sneakPeekList))
                .map(this::addAreaParam)
                .map(baseSneakPeekModels -> pairWithFlag(fullListFlag, baseSneakPeekModels));
    }

    /**
     * This runs in doOnNext after mapping, so when transformDomainToViewModel emits nothing (no
     * context), neither firstList nor nextQuery changes.
     */
    private void updateFirstListAndQuery(boolean topOfTheList, SneakPeekList sneakPeekList) {
        if (topOfTheList) {
            firstList = sneakPeekList;
        }
        // nextQuery is overwritten on every mapped page; a null value stops paging because
        // hasNextQuery then returns false.
        this.nextQuery = sneakPeekList.getNextQuery();
    }

    private boolean isTopOfTheList(boolean refresh) {
        return firstList == null || refresh;
    }

    /**
     * Two null lists count as equal and one null counts as different. Otherwise the lists must
     * have the same size and the same id at each position.
     */
    private boolean areSneakPeaksTheSame(SneakPeekList list1, SneakPeekList list2) {
        if (list1 == null && list2 == null) {
            return true;
        } else if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.getSneakPeek().size() != list2.getSneakPeek().size()) {
            return false;
        }
        // Example: ids [x,y] against [x,z] map to [true,false]. The filter keeps false, findFirst
        // returns false, and orElse(true) applies only when no position differs.
        return Stream.range(0, list1.getSneakPeek().size())
                .map(listPos -> isSameSneakPeekAt(list1, list2, listPos))
                .filter(PredefinedListPresenter::isFalse)
                .findFirst()
                .orElse(true);
    }

    static Boolean isSameSneakPeekAt(SneakPeekList list1, SneakPeekList list2, Integer listPos) {
        SneakPeek sneakPeek1 = list1.getSneakPeek().get(listPos);
        SneakPeek sneakPeek2 = list2.getSneakPeek().get(listPos);

        // TextUtils.equals also treats two null ids as equal.
        return TextUtils.equals(sneakPeek1.getId(), sneakPeek2.getId());
    }

    static boolean isFalse(Boolean aBoolean) {
        return !aBoolean;
    }

    static Pair<List<BaseSneakPeekModel>, Boolean> pairWithFlag(boolean fullListFlag,
                                                                        List<BaseSneakPeekModel> baseSneakPeekModels) {
        return Pair.create(baseSneakPeekModels, fullListFlag);
    }


    @NonNull
    private Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(SneakPeekList domain, boolean fullList) {
        // With no context the observable is empty, so the subscriber gets only onCompleted and
        // nothing is rendered.
        if (context == null) {
            return Observable.empty();
        }
        // Order: the processDomainSneakPeek hook, the factory mapping, the teaser on the first
        // item, the processSneakPeekItems hook, then prepareModel on each item.
        return Observable
                .just(SneakPeekListModelFactory.buildSneakPeakList(processDomainSneakPeek(domain)))
                .map(sneakPeeks -> applyFirstElementTeaser(fullList, sneakPeeks))
                .flatMap(sneakPeeks -> wrapSneakPeekItems(Observable.just(sneakPeeks), fullList))
                .map(sneakPeeks -> mapToViewModels(domain, sneakPeeks))
                ;
    }

    private static List<BaseSneakPeekModel> applyFirstElementTeaser(boolean fullList, List<BaseSneakPeekModel> sneakPeeks) {
        return getFirstElementToTeaser(sneakPeeks, fullList);
    }

    Observable<List<BaseSneakPeekModel>> wrapSneakPeekItems(
            Observable<List<BaseSneakPeekModel>> sneakPeekModelObservable, boolean isFullList) {
        return processSneakPeekItems(sneakPeekModelObservable, isFullList);
    }

    List<BaseSneakPeekModel> mapToViewModels(SneakPeekList domain, List<BaseSneakPeekModel> sneakPeeks) {
        return Stream.of(sneakPeeks)
                .map(sneakPeek -> prepareModel(domain, sneakPeek))
                .collect(Collectors.toList());
    }

    BaseSneakPeekModel prepareModel(SneakPeekList result, BaseSneakPeekModel baseSneakPeekModel) {
        // -1 marks a model with no display type of its own, so it takes the presenter-wide type
        // set through setPreferredDisplayType.
        if (baseSneakPeekModel.getPreferredDisplayType() == -1) {
            baseSneakPeekModel.setPreferredDisplayType(preferredDisplayType);
        }
        baseSneakPeekModel.setParentQuery(result.getCurrentQuery());
        ImageUrlController imageUrlController = getImageUrlController();
        return imageUrlController.changeImageUrlToOcdnSize(baseSneakPeekModel);
    }

    /**
     * The controller is created once and cached. It is a NewImageUrlProviderController when a
     * context is available, otherwise an ImageUrlProviderController. Because orElse takes a built
     * value, the fallback is constructed even when it is not used.
     */
    private ImageUrlController getImageUrlController() {
        if (imageUrlController == null) {
            imageUrlController = Optional.ofNullable(getContext())
                    .map(this::createImageUrlController)
                    .orElse(new ImageUrlProviderController(imageUrlProvider));
        }

        return imageUrlController;
    }

    ImageUrlController createImageUrlController(Context context) {
        return new NewImageUrlProviderController(imageUrlProvider, context);
    }

    private static List<BaseSneakPeekModel> getFirstElementToTeaser(List<BaseSneakPeekModel> sneakPeeks, boolean fullList) {
        // Only a full list gets a teaser. Its first model is switched to display type 3, which
        // overrides the type the factory gave it.
        if (fullList) {
            int teaserAreaPosition = 0;
            // 3 is the teaser display type
            sneakPeeks.get(teaserAreaPosition).setPreferredDisplayType(3);
        }
        return sneakPeeks;
    }

    /**
     * Each model is changed in place and the same list is returned.
     */
    List<BaseSneakPeekModel> addAreaParam(List<BaseSneakPeekModel> sneakPeekModels) {
        Stream.of(sneakPeekModels).forEach(this::applyArea);
        return sneakPeekModels;
    }

    void applyArea(BaseSneakPeekModel baseSneakPeekModel) {
        baseSneakPeekModel.setArea(area);
    }

    /**
     * onNext renders a copy of the models and remembers the replace flag. onCompleted then passes
     * that flag to onFinishRefreshing; clearPrevious stays false when the filter dropped the page
     * and onNext never ran.
     */
    public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {

        private boolean loadListPart;
        private boolean clearPrevious = false;

        public SneakPeekListSubscriber(boolean loadListPart) {
            this.loadListPart = loadListPart;
        }

        @Override
        public void onCompleted() {
            if (mView != null) {
                ((SneakPeekListView) mView).hideError();
                ((SneakPeekListView) mView).hideLoadingIndicator();
                // The loading flag is cleared only while a view is attached. Otherwise it stays
                // set until resume clears it.
                PredefinedListPresenter.this.isLoadingData = false;
                ((SneakPeekListView) mView).onFinishRefreshing(clearPrevious);
                onFinishLoading(loadListPart);
            }
        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(Pair<List<BaseSneakPeekModel>, Boolean> sneakPeekList) {
            // The view gets a new ArrayList copy rather than the list the pipeline built.
            if (PredefinedListPresenter.this.mView != null) {
                clearPrevious = sneakPeekList.second;
                ((SneakPeekListView) PredefinedListPresenter.this.mView)
                        .renderSneakPeekList(new ArrayList<>(sneakPeekList.first), clearPrevious);
            }
        }
    }

    @NonNull
    private Subscription createDelayedLoadingIndicatorSubscription() {
        // mView is read when the load starts. The indicator is shown on the main thread after the
        // delay, and any error is only logged.
        return Observable.just((SneakPeekListView) mView)
                .delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SneakPeekListView::showLoadingIndicator, PredefinedListPresenter::logLoadingIndicatorError);
    }

    static void logLoadingIndicatorError(Throwable throwable) {
        L.e("Error on delayed showing loading indicator", throwable);
    }

    /**
     * Subclass hook, called after each completed load with the loadListPart flag the load started
     * with.
     */
    public void onFinishLoading(boolean appendPart) {
        //nothing to do
    }

    /**
     * This resets the loading flag and ends refreshing with false so that a later load can start.
     * It does nothing when no view is attached.
     */
    private void showError(Throwable e) {
        if (mView != null) {
            ((SneakPeekListView) mView).hideLoadingIndicator();
            isLoadingData = false;
            mView.onFinishRefreshing(false);
            mView.showError(e);
            L.e("Error for presenter", e);
        }
    }

    /**
     * This type is the fallback that prepareModel applies to models whose display type is -1.
     */
    public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType int displayType) {
        this.preferredDisplayType = displayType;
    }

}
