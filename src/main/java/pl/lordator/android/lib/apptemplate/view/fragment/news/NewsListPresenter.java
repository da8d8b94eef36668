package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.Generated;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData;
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;

public class NewsListPresenter extends PredefinedListPresenter {

    private static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;
    private static final int SUBCATEGORIES_POSITION_ON_LIST = 1;

    private final AdvertisementListProvider.AdvertisementListDecorator advertisementListDecorator;
    private final AdvertisementListProvider.AdvertisementListDecorator nativeAdvertisementListDecorator;

    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;

    private final AppTemplateViewConfiguration.ListConfiguration listConfiguration;

    private final SneakPeekListDecorator sneakPeekListDecorator;

    private String keyword;

    private int lifeStyleOffset;
    private int listLoadedOffset;
    private boolean isVisibleToUser;
    private boolean isListLoaded;
    private boolean forceRefresh;
    private String categoryName;
    private String categoryCodename;
    private final Tracker tracker;
    private ScreenTrackingData screenTrackingData;
    @NonNull
    ListElementsInjectionConfiguration listInjectionConfiguration;
    @NonNull
    private ListElementsInjector listElementsInjector;
    @Inject
    PaidContentListItemDecorator paidContentListItemDecorator;

    @Nullable
    private SubcategoriesModel subcategories;

    @Inject
    public NewsListPresenter(@NonNull FetchController fetchController, @NonNull ImageUrlProvider imageUrlProvider,
            @NonNull ObservableUseCase observableUseCase, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
            @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
            @NonNull SneakPeekListDecorator sneakPeekListDecorator, @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration,
            @NonNull OnetAnalytics analytics, @Named("advertisementListProvider") @NonNull AdvertisementListProvider advertisementListProvider,
            @Named("nativeAdvertisementListProvider") @NonNull AdvertisementListProvider nativeAdvertisementListProvider,
            @NonNull ListElementsInjectionConfiguration listInjectionConfiguration) {
        super(fetchController, imageUrlProvider, observableUseCase);
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.listConfiguration = listConfiguration;
        this.sneakPeekListDecorator = sneakPeekListDecorator;
        advertisementListDecorator = advertisementListProvider.provide();
        nativeAdvertisementListDecorator = nativeAdvertisementListProvider.provide();
        tracker = analytics.getTracker();
        this.listInjectionConfiguration = listInjectionConfiguration;
    }

    @Generated
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void onFinishLoading(boolean pullToRefresh) {
        super.onFinishLoading(pullToRefresh);
        if (isVisibleToUser) {
            sendListLoadedEvent(pullToRefresh);
        }
    }

    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isListLoaded) {
            sendListLoadedEvent(false);
        }
    }

    @Override
    public SneakPeekList processDomainSneakPeek(SneakPeekList sneakPeekList) {
        return paidContentListItemDecorator.decorateList(sneakPeekList);
    }

    @Override
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(@NonNull Observable<List<BaseSneakPeekModel>> items, boolean pullToRefresh) {
        Observable<List<BaseSneakPeekModel>> processedItems = items.map(list -> mapLifestyles(list, pullToRefresh))
                .map(list -> mapSubcategories(list, pullToRefresh));
        if (pullToRefresh) {
            processedItems = processedItems.map(listElementsInjector::addByConfiguration)
                    .map(sneakPeekListDecorator::onBaseSneakPeekListReceived);
        }

        processedItems = processedItems.map(list -> mapAds(list, pullToRefresh));

        return processedItems;
    }

    @Override
    public void resume() {
        if (forceRefresh || advertisementListDecorator.isRefreshNeeded() || nativeAdvertisementListDecorator.isRefreshNeeded()) {
            refresh();
        } else {
            super.resume();
        }
    }

    public void sendListLoadedEvent(boolean isNextPage) {
        Event.EventBuilder eventParameters = Event.builder()
                .name("LIST_LOADED")
                .parameter("LIST_NAME", categoryName)
                .parameter("CATEGORY_ID", categoryCodename);
        if (isNextPage) {
            eventParameters.parameter("OFFSET", Integer.toString(listLoadedOffset));
        }
        if (screenTrackingData != null) {
            eventParameters.parameter("STRUCTURE_PATH", screenTrackingData.getStructurePath())
                    .parameter("ADS_AREA", screenTrackingData.getAdvertisementArea());
        }
        tracker.trackEvent(eventParameters.build());
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Generated
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListElementsInjectorByCategoryName(String categoryCodename) {
        this.categoryCodename = categoryCodename;
        listElementsInjector = new ListElementsInjector(listInjectionConfiguration.getInjectedPositions(categoryCodename));
    }

    public void setNativeAdsDisabled(boolean adsDisabledOnList) {
        nativeAdvertisementListDecorator.setAdsDisabledOnList(adsDisabledOnList);
    }

    public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
        this.subcategories = subcategories;
    }

    public void setTrackingData(ScreenTrackingData screenTrackingData) {
        this.screenTrackingData = screenTrackingData;
    }

    private boolean hasSponsoringBanner(@NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
        return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
    }

    @NonNull
    List<BaseSneakPeekModel> mapAds(List<BaseSneakPeekModel> list, boolean pullToRefresh) {
        // The decorators are singletons shared by every list, whose pages are mapped on worker threads at
        // once: each is set to this list's keyword and area and decorates under its lock.
        synchronized (advertisementListDecorator) {
            advertisementListDecorator.setKeyword(keyword);
            advertisementListDecorator.setArea(getArea());
            advertisementListDecorator.decorate(list, pullToRefresh);
        }
        synchronized (nativeAdvertisementListDecorator) {
            nativeAdvertisementListDecorator.setKeyword(keyword);
            nativeAdvertisementListDecorator.setArea(getArea());
            nativeAdvertisementListDecorator.decorate(list, pullToRefresh);
        }

        if (list.size() > 0 && pullToRefresh && hasSponsoringBanner(sponsoringBanner)) {
            list.add(SPONSORING_BANNER_POSITION_ON_LIST,
                    new SponsoringBannerModel(advertisement.getSite(), sponsoringBanner.getArea(), sponsoringBanner.getSlot(),
                            sponsoringBanner.getAdServerUrl()));
        }

        return list;
    }

    @NonNull
    List<BaseSneakPeekModel> mapLifestyles(List<BaseSneakPeekModel> sneakPeekList, boolean pullToRefresh) {
        if (pullToRefresh) {
            lifeStyleOffset = 0;
        }

        isListLoaded = true;

        int lastLifestylePosition = 0;
        int lifestyleMappingPosition = listConfiguration.getLifestyleMappingPosition();
        int position = 0;
        for (BaseSneakPeekModel item : sneakPeekList) {
            int displayType = item.getPreferredDisplayType();

            // every lifestyleMappingPosition-th item of display type 1 or -1 is switched to display type 2
            if (displayType == 1 ||
                    displayType == -1) {
                if (lifestyleMappingPosition != 0) {
                    if ((position + lifeStyleOffset) % lifestyleMappingPosition == 0) {
                        item.setPreferredDisplayType(2);
                        lastLifestylePosition = position;
                    }
                }
            }
            position++;
        }

        lifeStyleOffset = (sneakPeekList.size() - lastLifestylePosition) % Math.max(1, lifestyleMappingPosition);
        listLoadedOffset++;
        return sneakPeekList;
    }

    @NonNull
    List<BaseSneakPeekModel> mapSubcategories(List<BaseSneakPeekModel> list, boolean pullToRefresh) {
        if (subcategories != null && subcategories.getSubcategories() != null && !subcategories.getSubcategories().isEmpty() && list.size() > 0
                && pullToRefresh) {
            list.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
        }

        return list;
    }
}
