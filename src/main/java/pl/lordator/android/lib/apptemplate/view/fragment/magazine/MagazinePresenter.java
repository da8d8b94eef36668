/*
 * Fetches a magazine through FetchController, turns its categories into one flat list of models
 * (headers, entries, custom sections, footers), decorates that list and hands it to the view
 * through MagazineSubscriber. Data flows fetch → createListObservable →
 * buildCategoryObservable/parseCategory per category, then through a fixed chain: teaser, change
 * filter, ads and banner, lifestyle styling, injected elements, list decorator, subcategories,
 * image URLs and area. The presenter and its subscriber share oldSneakPeekList, previousDataList
 * and isLoadingData. setQuery and setListElementsInjectorByCategoryName must run before resume or
 * refresh triggers a fetch, because the pipeline dereferences both.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.Unchecked;
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionManager;
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;
import pl.lordator.android.lib.apptemplate.model.FooterModelKt;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.NewImageUrlProviderController;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;

public class MagazinePresenter extends SneakPeekListPresenter {

    /**
     * Both this and the banner position are index 1, but subcategories are added after the banner:
     * for a list [A, B], the banner step gives [A, Banner, B] and the subcategories step gives [A,
     * Subcategories, Banner, B].
     */
    private static final int SUBCATEGORIES_POSITION_ON_LIST = 1;
    private static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;

    /**
     * resume skips fetching while this is true; every subscriber callback resets it to false.
     */
    private boolean isLoadingData = false;

    @NonNull
    private final FetchController fetchController;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @NonNull
    private final ObservableUseCase observableUseCase;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    @NonNull
    private final AppTemplateViewConfiguration.ListConfiguration listConfiguration;
    @NonNull
    private final SneakPeekListDecorator sneakPeekListDecorator;
    @NonNull
    private final AdvertisementListProvider.AdvertisementListDecorator advertisementListDecorator;
    /**
     * Supplies both the custom sections that CustomSectionManager supports and the per-category
     * injected positions.
     */
    @NonNull
    private ListElementsInjectionConfiguration listInjectionConfiguration;
    @NonNull
    private final CustomSectionManager customSectionManager;
    /**
     * createListObservable binds listElementsInjector::addByConfiguration when the pipeline is
     * assembled, so a null here fails the fetch.
     */
    @Nullable
    private ListElementsInjector listElementsInjector = null;
    /**
     * Field-injected; parseCategory runs every raw entry through it before model creation.
     */
    @Inject
    PaidContentListItemDecorator paidContentListItemDecorator;

    /**
     * Passed unchanged to fetchController.fetchMagazine on every fetch.
     */
    private NextQuery query;
    @Getter
    @Setter
    private String keyword;
    @Getter
    @Setter
    private String area;

    /**
     * The list last sent to the view; openDetail needs it to build the detail list, and onNext
     * compares new results against it.
     */
    @Nullable
    private List<BaseSneakPeekModel> oldSneakPeekList;

    @Nullable
    private ImageUrlController imageUrlController;

    @Nullable
    private SubcategoriesModel subcategories;

    /**
     * onNext stores a copy of every delivered list here; isListChanged compares each newly built,
     * still undecorated list against it, and equal lists stop before decoration.
     */
    private List<BaseSneakPeekModel> previousDataList;

    @Inject
    public MagazinePresenter(@NonNull final FetchController fetchController,
                             @NonNull ImageUrlProvider imageUrlProvider,
                             @NonNull final ObservableUseCase observableUseCase,
                             @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                             @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
                             @NonNull final AppTemplateViewConfiguration.ListConfiguration listConfiguration,
                             @NonNull final SneakPeekListDecorator sneakPeekListDecorator,
                             @NonNull @Named("advertisementMagazineProvider") AdvertisementListProvider advertisementProvider,
                             @NonNull ListElementsInjectionConfiguration listInjectionConfiguration) {
        this.fetchController = fetchController;
        this.imageUrlProvider = imageUrlProvider;
        this.observableUseCase = observableUseCase;
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.listConfiguration = listConfiguration;
        this.sneakPeekListDecorator = sneakPeekListDecorator;
        // provide() is called once, and the same decorator is reused for every fetch, with keyword
        // and area reset before each decorate.
        this.advertisementListDecorator = advertisementProvider.provide();
        this.listInjectionConfiguration = listInjectionConfiguration;
        this.customSectionManager = new CustomSectionManager(listInjectionConfiguration.getSupportedCustomSection());
    }

    @Override
    public void editDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        navigation.editArticle(model.getUuid(), model.getServiceUuid());
    }

    @Override
    public void openDetail(@NonNull View v, SneakPeekListNavigation navigation, BaseSneakPeekModel model,
                           @NonNull String category) {
        // Does nothing until a list has been rendered; otherwise the whole rendered list is
        // expanded through the group manager so the detail screen receives every article, not only
        // the tapped one.
        if (oldSneakPeekList != null) {
            List<SelectedArticle> oldSneakPeekDetailsList = Stream
                    .of(customSectionManager.getGroupManager().mapToAllDetailsList(oldSneakPeekList))
                    .map(SelectedArticle::fromModel)
                    .collect(Collectors.toList());
            navigation.openArticle(v, SelectedArticle.fromModel(model), oldSneakPeekDetailsList, category);
        }
    }

    @Override
    public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel videoModel) {
        navigation.playAudioVideo(videoModel);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void refresh() {
        // refresh=true makes MagazineSubscriber render the result even when it equals the list
        // already shown.
        fetch(true);
    }

    @Override
    public void resume() {
        super.resume();
        // Refetches on every resume unless a load is still marked in progress.
        if (!isLoadingData) {
            fetch(false);
        }
    }

    @Override
    public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        // The context can be null while detached, in which case sharing is skipped.
        if (getContext() != null) {
            LinkShare.startIntent(getContext(), model.getTitle(), model.getShare());
        }
    }

    @Override
    public void toggleSelector(SneakPeekListNavigation navigation, BaseSneakPeekModel model) {
        navigation.toggleSelector(model.getUuid(), model.getServiceUuid());
    }

    public void setQuery(NextQuery query) {
        this.query = query;
    }

    public void setListElementsInjectorByCategoryName(String categoryName) {
        // Builds a new injector on each call, using the injected positions configured for that
        // category name.
        this.listElementsInjector = new ListElementsInjector(listInjectionConfiguration.getInjectedPositions(categoryName));
    }

    public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
        this.subcategories = subcategories;
    }

    private void addAreaParam(@NonNull final List<BaseSneakPeekModel> sneakPeekList) {
        // Runs last in fetch, after image URL mapping, so the area is set on the final model
        // instances.
        Stream.of(sneakPeekList).forEach((model) -> model.setArea(getArea()));
    }

    private boolean hasSponsoringBanner(@NonNull final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
        // A banner is added only when both area and slot are non-empty.
        return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
    }

    @NonNull
    private List<BaseSneakPeekModel> mapAds(@NonNull final List<BaseSneakPeekModel> sneakPeekList) {
        advertisementListDecorator.setKeyword(keyword);
        advertisementListDecorator.setArea(getArea());
        advertisementListDecorator.decorate(sneakPeekList, true);
        // The list is changed in place; an empty list gets no banner because index 1 would be out
        // of range.
        if (sneakPeekList.size() > 0 && hasSponsoringBanner(sponsoringBanner)) {
            sneakPeekList.add(SPONSORING_BANNER_POSITION_ON_LIST, new SponsoringBannerModel(advertisement.getSite(),
                    sponsoringBanner.getArea(), sponsoringBanner.getSlot(), sponsoringBanner.getAdServerUrl()));
        }
        return sneakPeekList;
    }

    @NonNull
    private List<BaseSneakPeekModel> mapLifestyles(@NonNull final List<BaseSneakPeekModel> sneakPeekList) {
        // hasHeader marks the first item after a header; eventsLen counts items since the last
        // header, with custom sections excluded.
        boolean hasHeader = false;
        int eventsLen = 0;
        // magazineLifestyleMappingPosition: e.g. 5 - every 5th item of a category gets display type 2
        final int magazineLifestyleMappingPosition = listConfiguration.getMagazineLifestyleMappingPosition();
        final boolean styleFirstMagazineCellInCategory = listConfiguration.isMagazineLifestyleItemOnFirstItemInCategory();
        for (BaseSneakPeekModel model : sneakPeekList) {
            final int displayType = model.getPreferredDisplayType();
            if (model instanceof HeaderModel) {
                hasHeader = true;
                eventsLen = 0;
                continue;
            }
            if (model instanceof CustomSectionModel) {
                continue;
            }

            // Only display types 1 and -1 are restyled, so the teaser (3) and items already set to
            // 2 are kept.
            if ((displayType == 1) || (displayType == -1)) {
                // With a mapping position of 5, eventsLen values 5 and 10 match, so the sixth and
                // eleventh counted items after a header become type 2; a value of 0 turns this
                // rule off.
                if ((magazineLifestyleMappingPosition != 0) && (eventsLen > 0) && (eventsLen % magazineLifestyleMappingPosition == 0)) {
                    model.setPreferredDisplayType(2);
                } else if (hasHeader && styleFirstMagazineCellInCategory) {
                    model.setPreferredDisplayType(2);
                }
            }
            eventsLen++;
            // Cleared only after a counted item, so custom sections between a header and the first
            // entry do not use up the first-item styling.
            hasHeader = false;
        }
        return sneakPeekList;
    }

    @NonNull
    private List<BaseSneakPeekModel> mapSubcategories(@NonNull final List<BaseSneakPeekModel> sneakPeekList) {
        // Requires a non-empty subcategory list and a non-empty list, since insertion at index 1
        // needs at least one element.
        if (subcategories != null && subcategories.getSubcategories() != null && !subcategories.getSubcategories().isEmpty()
                && sneakPeekList.size() > 0) {
            sneakPeekList.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
        }
        return sneakPeekList;
    }

    // the first item with a known display type becomes the teaser
    private void setTeaserOnFirstItem(@NonNull final List<BaseSneakPeekModel> sneakPeekList) {
        // Runs before mapLifestyles, which leaves type 3 alone, so the teaser survives later
        // styling.
        Stream.of(sneakPeekList)
                .filter(model -> model.getPreferredDisplayType() != -1)
                .findFirst()
                .ifPresent(MagazinePresenter::setTeaserType);
    }

    /**
     * The "SkipAdDisplay" flag copies the category setting, and the display type comes from the
     * category's view layout type.
     */
    void setCategoryFlags(@NonNull final Category category, @NonNull final BaseSneakPeekModel model) {
        model.putCustomFlag("SkipAdDisplay", category.isSkipAdDisplay());
        model.setPreferredDisplayType(findDisplayTypeFromCategoryType(category.getViewLayoutType()));
    }

    private SneakPeek decoratePaidItem(SneakPeek sneakPeek) {
        return paidContentListItemDecorator.decorateItem(sneakPeek);
    }

    static void setTeaserType(@NonNull final BaseSneakPeekModel model) {
        model.setPreferredDisplayType(3);
    }

    static BaseSneakPeekModel createSneakPeekModel(@NonNull final SneakPeek sneakPeek) {
        return SneakPeekListModelFactory.createSneakPeekModel(sneakPeek);
    }

    private Boolean isListChanged(final List<BaseSneakPeekModel> newList) {
        // Returns true when the comparator finds the new list different, letting it pass the
        // filter in createListObservable.
        return !MagazineComparator.areModelsTheSame(newList, previousDataList);
    }

    private List<BaseSneakPeekModel> mapImageUrls(final List<BaseSneakPeekModel> sneakPeekModels) {
        // Each model passes through the lazily chosen controller, which rewrites its image URL
        // size.
        return Stream.of(sneakPeekModels)
                .map(getImageUrlController()::changeImageUrlToOcdnSize)
                .collect(Collectors.toList()
                );
    }

    @BaseSneakPeekModel.DisplayType
    private int findDisplayTypeFromCategoryType(final @Category.ViewLayoutType int categoryViewLayoutType) {
        @BaseSneakPeekModel.DisplayType int displayType;
        // Layout type 2 maps to display type 2; every other layout type maps to 1.
        switch (categoryViewLayoutType) {
            case 2:
                displayType = 2;
                break;
            default:
                displayType = 1;
                break;
        }
        return displayType;
    }

    private ImageUrlController getImageUrlController() {
        // Created once; a context at that moment selects NewImageUrlProviderController, otherwise
        // ImageUrlProviderController, and the choice is kept even if a context appears later. The
        // orElse argument is built in both cases, as Java evaluates it eagerly.
        if (imageUrlController == null) {
            imageUrlController = Optional
                    .ofNullable(getContext())
                    .map(this::newImageUrlController)
                    .orElse(new ImageUrlProviderController(imageUrlProvider));
        }
        return imageUrlController;
    }

    private ImageUrlController newImageUrlController(Context context) {
        return new NewImageUrlProviderController(imageUrlProvider, context);
    }

    private Observable<List<BaseSneakPeekModel>> createListObservable(final Magazine magazine) {
        // Shared by all categories of one build; each category takes the next value as its header
        // position, so only the first category gets 0.
        final AtomicInteger position = new AtomicInteger(0);
        // Raw sneak peeks are first collected and grouped into categories by the group manager,
        // then flattened and rebuilt per category. The order of the later steps fixes the final
        // indexes of the banner and the subcategories.
        return Observable.from(magazine.getSneakPeek())
                .toList()
                .map(customSectionManager.getGroupManager()::processEntries)
                .flatMapIterable(list -> list)
                .flatMap((category) -> this.buildCategoryObservable(position, category))
                .toList()
                .doOnNext(this::setTeaserOnFirstItem)
                .filter(this::isListChanged)
                .map(this::mapAds)
                .map(this::mapLifestyles)
                .map(listElementsInjector::addByConfiguration)
                .map(sneakPeekListDecorator::onBaseSneakPeekListReceived)
                .map(this::mapSubcategories);
    }

    private void fetch(boolean refresh) {
        // Unchecked.cast treats the fetch result as a Magazine stream before the list pipeline
        // runs.
        final Observable<List<BaseSneakPeekModel>> magazineObservable = Unchecked.cast(Magazine.class,
                fetchController.fetchMagazine(this.query, refresh))
                .flatMap(this::createListObservable)
                .map(this::mapImageUrls)
                .doOnNext(this::addAreaParam);

        // The previous subscriber is unregistered from pause handling before being replaced, so
        // only the newest one is tracked.
        if (magazineSubscriber != null) {
            removeReleaseOnPause(magazineSubscriber);
        }
        magazineSubscriber = new MagazineSubscriber(refresh);
        releaseOnPause(magazineSubscriber);
        observableUseCase.execute(magazineSubscriber, magazineObservable);
    }

    Observable<BaseSneakPeekModel> buildCategoryObservable(final AtomicInteger position,
                                                                   final Category category) {
        // For categories A and B, A gets position 0 and no header, while B gets a header at
        // position 1. A footer is appended to each, and null header or footer entries are filtered
        // out.
        return parseCategory(category)
                .startWith(createHeaderModel(category, position.getAndIncrement()))
                .concatWith(Observable.just(FooterModelKt.createFooterModel(category)))
                .filter(Objects::nonNull);
    }

    @Nullable
    private HeaderModel createHeaderModel(@Nullable final Category category, final int position) {
        // No header for the first category, a missing category, or a category that hides its
        // section header.
        if (position == 0 || (category == null) || category.isSectionHeaderHidden()) {
            return null;
        }
        final HeaderModel headerModel = new HeaderModel();
        headerModel.setSticky(false);
        headerModel.setTitle(category.getTitle());
        headerModel.setListId(category.getListId());
        headerModel.setPosition(position);
        headerModel.putCustomFlag("SkipAdDisplay", category.isSkipAdDisplay());
        headerModel.setCanonicalCategory(category.getCodename());
        return headerModel;
    }

    private Observable<BaseSneakPeekModel> parseCategory(@NonNull final Category category) {
        // Without a context a category yields no entries, though buildCategoryObservable still
        // wraps it with header and footer.
        if (context == null) {
            L.e("context was null, during parsing categories");
            return Observable.empty();
        }

        // A supported custom view layout turns the whole category into one model; otherwise each
        // entry is decorated as paid content, converted, dropped if the factory returns null, and
        // flagged from its category.
        if (customSectionManager.isViewLayoutSupported(category.getViewLayout())) {
            return Observable.just(customSectionManager.getGroupManager().mapToCustomViewLayoutModel(category));
        } else if (category.getEntries() != null) {
            return Observable.from(category.getEntries())
                    .map(this::decoratePaidItem)
                    .map(MagazinePresenter::createSneakPeekModel)
                    .filter(model -> model != null)
                    .map(model -> {
                        setCategoryFlags(category, model);
                        return model;
                    });
        } else {
            return Observable.empty();
        }
    }

    public class MagazineSubscriber extends DefaultSubscriber<List<BaseSneakPeekModel>> {

        /**
         * When true, the result is rendered even if it equals oldSneakPeekList.
         */
        private boolean refresh;
        /**
         * Reported to the view by onCompleted; true only when onNext actually rendered a list.
         */
        private boolean clearPrevious = false;

        public MagazineSubscriber(boolean refresh) {
            this.refresh = refresh;
            releaseOnPause(this);
        }

        @Override
        public void onCompleted() {
            // A list dropped by the change filter never reaches onNext, so completion then reports
            // clearPrevious as false.
            if (mView != null) {
                mView.hideError();
                mView.hideLoadingIndicator();
                isLoadingData = false;
                mView.onFinishRefreshing(clearPrevious);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (mView != null) {
                mView.hideLoadingIndicator();
                isLoadingData = false;
                // Errors never ask the view to clear previous content.
                clearPrevious = false;
                mView.showError(e);
            }
        }

        @Override
        public void onNext(List<BaseSneakPeekModel> sneakPeekModels) {
            if (mView != null) {
                // Updated on every delivered list, whether or not it is rendered, so the next
                // change check compares against it.
                previousDataList = new ArrayList<>(sneakPeekModels);
                mView.hideLoadingIndicator();
                isLoadingData = false;
                // Renders when forced by refresh or when the list differs from the one shown, but
                // never renders an empty list.
                if ((refresh || !sneakPeekModels.equals(oldSneakPeekList)) && !sneakPeekModels.isEmpty()) {
                    // The view gets a copy, while oldSneakPeekList keeps the list instance itself
                    // for later comparisons and openDetail.
                    mView.renderSneakPeekList(new ArrayList<>(sneakPeekModels), true);
                    oldSneakPeekList = sneakPeekModels;
                    clearPrevious = true;
                } else {
                    clearPrevious = false;
                }
            }
        }
    }

    /**
     * Holds the current subscriber so the next fetch can unregister it from pause handling.
     */
    private MagazineSubscriber magazineSubscriber;

}
