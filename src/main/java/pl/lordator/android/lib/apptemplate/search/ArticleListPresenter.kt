/*
 * Loads a paged list of article previews for a query and hands it to the list view, fetching
 * further pages as the user scrolls near the end. loadData stores the starting query and calls
 * refresh; refresh and scroll-triggered loading both go through executeGetSneakPeekList. There,
 * GetList fetches on the thread executor, video ids are cleared, and the result is mapped to view
 * models and tagged with display type, parent query, image size and area. The decorator is told of
 * the result, and the page reaches SneakPeekListSubscriber as a pair of models and a flag telling
 * the view to replace or append. nextQuery, firstList and isLoadingNextQuery carry state between
 * these steps and the scroll callback.
 */
package pl.lordator.android.lib.apptemplate.search

import android.view.View
import androidx.core.util.Pair
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import javax.inject.Inject
import javax.inject.Named
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.NewImageUrlProviderController
import pl.lordator.android.lib.domain.onet.interactor.GetList
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.domain.onet.model.SneakPeekList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView
import pl.lordator.android.lib.toolkit.basic.L
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions

/**
 * With 15 and a list of 40 items, the next page starts loading once the visible position exceeds
 * 25.
 */
private const val ITEMS_REMAINING_TO_START_AUTO_LOAD = 15

open class ArticleListPresenter @Inject constructor(
    private val getList: GetList,
    private val threadExecutor: ThreadExecutor,
    private val imageUrlProvider: ImageUrlProvider,
    private val observableUseCase: ObservableUseCase,
    @Named("SEARCH_DECORATOR") private val sneakPeekListDecorator: SneakPeekListDecorator
) :
    SneakPeekListPresenter() {

    /**
     * Display type applied to every model of the list.
     */
    @BaseSneakPeekModel.DisplayType
    var preferredDisplayType = 1
    /**
     * Passed with every query to getList.bareObservable.
     */
    open var itemsLimit = 0
    /**
     * When set, its addByConfiguration may add elements to each mapped page before the per-model
     * tagging.
     */
    open var listElementsInjector: ListElementsInjector? = null
    /**
     * Written into every model by addAreaParam; subclasses may override it.
     */
    open val area: String = ""

    /**
     * Query that refresh restarts from; set by loadData and cleared by clear.
     */
    private var initQuery: NextQuery? = null
    /**
     * Query for the following page, taken from the last received list; while null, scrolling
     * starts no load.
     */
    private var nextQuery: NextQuery? = null
    /**
     * Lets only one scroll-triggered request start at a time; reset by loadData, clear, any
     * refresh and a completed appended page.
     */
    private var isLoadingNextQuery = false
    /**
     * Created lazily by getImageUrlController.
     */
    private var imageUrlController: ImageUrlController? = null
    /**
     * First page of the current list; while null, the next page received counts as the top of the
     * list and replaces the view's contents.
     */
    private var firstList: SneakPeekList? = null

    /**
     * Holds the indicator and page subscriptions of the latest request so both can be dropped
     * together.
     */
    private var fetchSubscription: Subscription = Subscriptions.empty()

    /**
     * Mutates the models in place and returns the same list; null passes through unchanged.
     */
    private fun addAreaParam(list: List<BaseSneakPeekModel>?): List<BaseSneakPeekModel>? {
        list?.forEach { item -> item.setArea(area) }
        return list
    }

    /**
     * Emits the current view on the main thread to show the loading indicator. The fetch chain
     * unsubscribes this on its first page or error, so a page that arrives before the main thread
     * runs it means no indicator is shown.
     */
    private fun createDelayedLoadingIndicatorSubscription(): Subscription {

        return Observable.just(mView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view: SneakPeekListView? ->
                view?.showLoadingIndicator()
            }, {
                L.e("Error on delayed showing loading indicator", it)
            })
    }

    private fun executeGetSneakPeekList(nextQuery: NextQuery?, refresh: Boolean) {
        // A missing query, or one without query text, ends the call silently, so refresh before
        // loadData does nothing.
        if (nextQuery == null || nextQuery.query == null) {
            return
        }


        val subscription = createDelayedLoadingIndicatorSubscription()
        // Built lazily; nothing is fetched until observableUseCase.execute subscribes.
        val observable =
            (getList.bareObservable(nextQuery, itemsLimit)
                .subscribeOn(Schedulers.from(threadExecutor)) as Observable<SneakPeekList>)
                .doOnError { subscription.unsubscribe() }
                .doOnNext {
                    subscription.unsubscribe()
                }
                .flatMap { sneakPeekList -> buildSneakPeekObservable(refresh, sneakPeekList) }

        // The base presenter's release runs before this request's subscriptions are created and
        // registered through releaseOnDemand.
        release()
        // A refresh supersedes any pending next-page load, so the scroll guard is reopened.
        if (refresh) {
            isLoadingNextQuery = false
        }


        val userAccountSubscriber = SneakPeekListSubscriber()
        fetchSubscription = CompositeSubscription(subscription, userAccountSubscriber)
        releaseOnDemand(fetchSubscription)
        observableUseCase.execute(userAccountSubscriber, observable)
    }

    private fun buildSneakPeekObservable(
        refresh: Boolean,
        sneakPeekList: SneakPeekList
    ): Observable<Pair<List<BaseSneakPeekModel>, Boolean>> {

        // Computed before handleListReceived sets firstList: the first page ever received, or any
        // refresh, counts as the top. After loadData, the first page gives true; later scroll
        // pages, with refresh false and firstList set, give false and are appended.
        val isAddNewQuery = isTopOfTheList(refresh)
        val viewModelObservable = transformDomainToViewModel(sneakPeekList)

        // When the mapping yields nothing, because there is no context, handleListReceived is
        // skipped, nextQuery stays as it was and the subscriber only completes.
        return viewModelObservable
            .doOnNext { baseSneakPeekModels ->
                handleListReceived(isAddNewQuery, sneakPeekList, baseSneakPeekModels)
            }
            .map {
                it.also {
                    this.addAreaParam(it)
                }
            }
            .map {
                // A second element of true tells the view to replace its list instead of
                // appending.
                Pair.create(it, isAddNewQuery)
            }

    }

    /**
     * The refresh parameter receives isAddNewQuery from buildSneakPeekObservable.
     */
    private fun handleListReceived(
        refresh: Boolean,
        sneakPeekList: SneakPeekList,
        baseSneakPeekModels: List<BaseSneakPeekModel>?
    ) {
        if (refresh) {
            firstList = sneakPeekList
        }
        if (baseSneakPeekModels != null) {
            sneakPeekListDecorator.onBaseSneakPeekListReceived(baseSneakPeekModels)
        }
        // Replaced on every page; a null next query stops further scroll loading.
        nextQuery = sneakPeekList.nextQuery
    }

    /**
     * Chosen once: the context-aware controller if a context exists on the first call, otherwise
     * the plain one; later context changes do not swap it.
     */
    private fun getImageUrlController(): ImageUrlController {
        if (imageUrlController == null) {
            imageUrlController = context?.let { NewImageUrlProviderController(imageUrlProvider, it) }
                ?: ImageUrlProviderController(imageUrlProvider)
        }
        return imageUrlController!!
    }

    private fun hasNextQuery(): Boolean {
        return nextQuery != null
    }

    private fun isTopOfTheList(refresh: Boolean) = firstList == null || refresh

    private fun processDomainSneakPeek(sneakPeekList: SneakPeekList): SneakPeekList {
        return sneakPeekList.removeVideoFromList()
    }

    /**
     * Video is not played on the list, therefore the video player id of every sneak peek is cleared.
     * @return the same list object without video player ids
     */
    private fun SneakPeekList.removeVideoFromList(): SneakPeekList {
        // Mutates the domain objects in place before they are mapped.
        sneakPeek.forEach { sneakPeek ->
            sneakPeek.videoPlayerId = null
        }
        return this
    }

    /**
     * Steps run in order: factory, then injector, then display type, parent query and image size
     * per model. The collected list holds whatever changeImageUrlToOcdnSize returns for each
     * model.
     */
    private fun transformDomainToViewModel(sneakPeekList: SneakPeekList): Observable<List<BaseSneakPeekModel>> {
        return if (context != null) {
            Observable
                .just(SneakPeekListModelFactory.buildSneakPeakList(processDomainSneakPeek(sneakPeekList)))
                .map { sneakPeekDomainList ->
                    listElementsInjector.let { injector ->
                        if (injector != null) injector.addByConfiguration(sneakPeekDomainList) else sneakPeekDomainList
                    }
                }
                .map { baseSneakPeekModels: List<BaseSneakPeekModel> ->
                    Stream.of(baseSneakPeekModels)
                        .map { model: BaseSneakPeekModel ->
                            model.setPreferredDisplayType(preferredDisplayType)
                            model.setParentQuery(sneakPeekList.currentQuery)
                            getImageUrlController().changeImageUrlToOcdnSize(model)
                        }
                        .collect(Collectors.toList())
                }
        } else {
            Observable.empty()
        }
    }

    /**
     * Resets queries and the scroll guard; firstList and the view's contents stay, and loadData
     * starts again.
     */
    fun clear() {
        initQuery = null
        nextQuery = null
        isLoadingNextQuery = false
        release()
    }

    override fun editDetail(
        sneakPeekListNavigation: SneakPeekListNavigation,
        editedItem: BaseSneakPeekModel
    ) {
        sneakPeekListNavigation.editArticle(editedItem.getUuid(), editedItem.serviceUuid)
    }

    /**
     * Must be called before refresh or scrolling has anything to load.
     */
    fun loadData(initQuery: NextQuery) {
        this.initQuery = initQuery
        isLoadingNextQuery = false
        refresh()
    }

    override fun openDetail(
        view: View,
        sneakPeekListNavigation: SneakPeekListNavigation,
        baseSneakPeekModel: BaseSneakPeekModel,
        trackEventName: String
    ) {
        sneakPeekListNavigation.openArticle(
            view,
            SelectedArticle.fromModel(baseSneakPeekModel),
            baseSneakPeekModel.getParentQuery(),
            trackEventName
        )
    }

    override fun playAudioVideoStream(
        sneakPeekListNavigation: SneakPeekListNavigation,
        sneakPeekVideoModel: SneakPeekVideoModel?
    ) {
        sneakPeekListNavigation.playAudioVideo(sneakPeekVideoModel)
    }

    /**
     * Restarts from initQuery, not nextQuery, so paging begins again from the first page.
     */
    override fun refresh() {
        executeGetSneakPeekList(initQuery, true)
    }

    override fun shareDetail(
        sneakPeekListNavigation: SneakPeekListNavigation,
        selectedItem: BaseSneakPeekModel
    ) {
        sneakPeekListNavigation.shareArticle(selectedItem.getTitle(), selectedItem.getShare())
    }

    /**
     * Open so subclasses can change error handling; ends the indicator and refreshing with false
     * before the view shows the error.
     */
    open fun showError(e: Throwable) {
        mView?.run {
            hideLoadingIndicator()
            onFinishRefreshing(false)
            showError(e)
        }
        L.e("Error for presenter", e)
    }

    override fun sneakPeekListScrolled(
        xScrollValue: Int,
        visiblePosition: Int,
        sneakPeekListSize: Int
    ) {
        // Example: size 40, visible position 26 > 25, a positive scroll value, a next query and no
        // load in progress start a load; a scroll value of zero or less never does.
        if (xScrollValue > 0 && visiblePosition > sneakPeekListSize - ITEMS_REMAINING_TO_START_AUTO_LOAD
            && hasNextQuery()
            && !isLoadingNextQuery
        ) {
            // Set before the request so scroll events arriving during the load are ignored.
            isLoadingNextQuery = true
            executeGetSneakPeekList(nextQuery, false)
        }
    }

    override fun toggleSelector(
        sneakPeekListNavigation: SneakPeekListNavigation,
        editedItem: BaseSneakPeekModel
    ) {
        sneakPeekListNavigation.toggleSelector(editedItem.getUuid(), editedItem.serviceUuid)
    }

    inner class SneakPeekListSubscriber : DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>>() {

        /**
         * Remembers the last flag so onCompleted can tell a refresh from an appended page.
         */
        private var clearPrevious: Boolean = false

        override fun onNext(items: Pair<List<BaseSneakPeekModel>, Boolean>) {
            clearPrevious = items.second!!
            // Copies into a new ArrayList so the view receives its own list.
            mView?.renderSneakPeekList(ArrayList(items.first!!), clearPrevious)
        }

        override fun onCompleted() {
            mView?.run {
                hideError()
                hideLoadingIndicator()
                onFinishRefreshing(clearPrevious)
            }
            // Only appended pages reopen the guard here; a refresh already reset it in
            // executeGetSneakPeekList.
            if (!clearPrevious) {
                isLoadingNextQuery = false
            }
        }

        override fun onError(e: Throwable) {
            showError(e)
        }
    }
}
