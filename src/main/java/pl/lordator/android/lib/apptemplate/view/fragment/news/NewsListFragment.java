/*
 * Shows a category's news list on top of SneakPeekListFragment and connects injected ad providers,
 * a presenter and renderers to it. Callers build the arguments Bundle with one of the
 * createArguments overloads. createPresenter copies those arguments into the injected presenter,
 * and onViewCreated reads them again to set the ad area, the tracking structure path and the list
 * name. Before the base class draws each page, its ad rows are passed to the two ad providers. An
 * AdOnScrollListener holding both providers is attached to the RecyclerView and is told of
 * visibility changes. Renderer clicks go to the hosting activity, which must implement
 * OnNewsListFragmentListener and RecyclerViewPoolProvider.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.element.CustomElementListener;
import pl.lordator.android.lib.apptemplate.element.CustomElementRenderer;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.AreaBundler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.KeywordBundler;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

public class NewsListFragment extends SneakPeekListFragment {

    /**
     * Keys of the argument Bundle, written by createArguments and read by createPresenter and
     * setupFromArguments, so a key must be changed on both sides at once.
     */
    private static final String EXTRA_QUERY = "EXTRA_QUERY";
    private static final String EXTRA_METHOD = "EXTRA_METHOD";
    private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    private static final String EXTRA_CATEGORY_CODENAME = "EXTRA_CATEGORY_CODENAME";
    private static final String EXTRA_PARENT_CATEGORY_CODENAME = "EXTRA_PARENT_CATEGORY_CODENAME";
    private static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";
    private static final String EXTRA_NATIVE_ADS_DISABLED = "EXTRA_NATIVE_ADS_DISABLED";

    /**
     * Host callbacks. onAttach casts the context to this type, so an activity that does not
     * implement it makes attach fail with ClassCastException.
     */
    public interface OnNewsListFragmentListener {
        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel);
        void onSponsoringBannerClicked(@NonNull SponsoringBannerModel sponsoringBannerModel);
        void onListTouched();
    }

    @Nullable
    private OnNewsListFragmentListener onNewsListFragmentListener;

    /**
     * May be injected as null; onViewCreated then adds no decoration to the list.
     */
    @Inject
    @Named("itemDecorationList")
    @Nullable
    RecyclerView.ItemDecoration listDecoration;

    @Inject
    NewsListPresenter newsListPresenter;
    @Inject
    NewsListRendererBuilder newsListRendererBuilder;
    @Inject
    DfpAdProvider dfpAdProvider;
    @Inject
    NativeAdProvider nativeAdProvider;
    @Inject
    MainUrlHandler mainUrlHandler;
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    @NonNull
    AudioVideoMediator audioVideoMediator;

    @Nullable
    private AdOnScrollListener adOnScrollListener;

    /**
     * Starts at 1. It reaches the presenter only inside createPresenter, so a value set after the
     * presenter is created is not passed on.
     */
    @BaseSneakPeekModel.DisplayType
    private int displayType = 1;
    /**
     * Kept so that createPresenter can apply a value that was set before the presenter was
     * configured.
     */
    private boolean forceRefresh;

    /**
     * Last value given to setUserVisibleHint, replayed to the scroll listener by updateVisibility
     * after the first render.
     */
    private boolean isVisibleToUser;

    @Nullable
    private CustomElementListener customElementListener;
    private RecyclerView.RecycledViewPool recyclerViewPool;

    /**
     * The same object is handed to the presenter in createPresenter; setupFromArguments sets its
     * ad area and appends its structure path segments.
     */
    @NonNull
    private final ScreenTrackingData screenTrackingData = new ScreenTrackingData(Collections.emptyList());

    /**
     * Makes renderSneakPeekList post the visibility replay once per fragment instance, on the
     * first page only.
     */
    private boolean firstListRendered;

    /**
     * onViewCreated runs again when the view is recreated; this flag keeps the path segments from
     * being appended a second time, e.g. parent "sport" and category "football" go in once as two
     * segments.
     */
    private boolean structurePathAppended;

    /**
     * Builds the fragment arguments for the given category.
     *
     * @param category category data.
     * @return arguments bundle for this fragment.
     */
    public static Bundle createArguments(@NonNull Category category,
                                         @Nullable SubcategoriesModel subcategories,
                                         @Nullable String parentCategoryCodename) {
        // Besides the keys shared with the other overload, this one stores the subcategories and,
        // if given, the parent codename.
        Bundle args = new Bundle();
        args.putString(EXTRA_QUERY, category.getQuery().getQuery());
        args.putString(EXTRA_METHOD, category.getQuery().getMethod());
        args.putString(EXTRA_CATEGORY_NAME, category.getTitle());
        args.putString(EXTRA_CATEGORY_CODENAME, category.getCodename());

        args.putBoolean(EXTRA_NATIVE_ADS_DISABLED, category.isNativeAdsDisabled());
        args.putSerializable(EXTRA_SUBCATEGORIES, subcategories);
        // Leaving the key out makes setupFromArguments read null, which TextUtils.isEmpty treats
        // as empty, so no parent segment is appended.
        if(parentCategoryCodename != null) {
            args.putString(EXTRA_PARENT_CATEGORY_CODENAME, parentCategoryCodename);
        }
        AreaBundler.put(args, category.getArea());
        KeywordBundler.put(args, category.getKeyword());
        return args;
    }

    /**
     * Stores no subcategories and no parent codename, so createPresenter passes null subcategories
     * and the tracking path gets only this codename.
     */
    public static Bundle createArguments(@NonNull SubcategoriesModel.SubcategoryModel sneakPeekModel) {
        Bundle args = new Bundle();
        args.putString(EXTRA_QUERY, sneakPeekModel.getQuery().getQuery());
        args.putString(EXTRA_METHOD, sneakPeekModel.getQuery().getMethod());
        args.putString(EXTRA_CATEGORY_NAME, sneakPeekModel.getTitle());
        args.putString(EXTRA_CATEGORY_CODENAME, sneakPeekModel.getCodename());

        args.putBoolean(EXTRA_NATIVE_ADS_DISABLED, sneakPeekModel.isNativeAdsDisabled());
        AreaBundler.put(args, sneakPeekModel.getArea());
        KeywordBundler.put(args, sneakPeekModel.getKeyword());
        return args;
    }

    public NewsListFragment() {
        // Required empty public constructor
        Injector.obtain().component().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast has no instanceof check, unlike the CustomElementListener lookup below, which
        // is optional.
        onNewsListFragmentListener = (OnNewsListFragmentListener) context;
        if(context instanceof CustomElementListener) {
            customElementListener = (CustomElementListener) context;
        }
        // The context must also implement RecyclerViewPoolProvider; onViewCreated sets the pool it
        // returns on the list, so lists that use the same pool can reuse each other's item views.
        recyclerViewPool = ((RecyclerViewPoolProvider)context).getRecyclerViewPool();
    }

    @NonNull
    @Override
    public PlayerItemController createPlayerItemController() {
        // The method reference makes each autoplay check read the mediator's current state instead
        // of a value captured once.
        return new VideoPlayerItemController(this::canVideoAutoPlay);
    }

    @Override
    public void onDestroy() {
        // The scroll listener is destroyed before the providers it was built with.
        Optional.ofNullable(adOnScrollListener).ifPresent(AdOnScrollListener::onDestroy);
        adOnScrollListener = null;
        dfpAdProvider.destroy();
        dfpAdProvider = null;
        nativeAdProvider.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Drops the host references; the click forwarders check for null, so renderer callbacks
        // after detach do nothing.
        this.onNewsListFragmentListener = null;
        this.customElementListener = null;
        super.onDetach();
    }

    @Override
    public void onPlayerStarted() {
        audioVideoMediator.onPlayerStarted();
    }

    public void setDisplayType(@BaseSneakPeekModel.DisplayType int displayType) {
        this.displayType = displayType;
    }

    /**
     * Passes the value to the presenter and also stores it in the field, which createPresenter
     * later passes on.
     */
    public void setForceRefresh(boolean forceRefresh) {
        // Stored as well as forwarded, because createPresenter sets it again from this field.
        this.forceRefresh = forceRefresh;
        if(newsListPresenter != null) {
            this.newsListPresenter.setForceRefresh(forceRefresh);
        }
    }

    @Override
    public SneakPeekListPresenter createPresenter(Bundle arguments, SneakPeekListConfiguration sneakPeekListConfiguration) {
        // The injected presenter is configured from the arguments each time this runs, then
        // returned as the list's presenter.
        newsListPresenter.setContext(getContext());
        newsListPresenter.setPreferredDisplayType(displayType);
        newsListPresenter.setInitQuery(createQueryFromArguments(arguments));
        newsListPresenter.setArea(AreaBundler.get(arguments));
        newsListPresenter.setKeyword(KeywordBundler.get(arguments));
        newsListPresenter.setCategoryName(arguments.getString(EXTRA_CATEGORY_NAME));
        // The presenter receives the category codename here, not the display name.
        newsListPresenter.setListElementsInjectorByCategoryName(arguments.getString(EXTRA_CATEGORY_CODENAME));
        // getSerializable gives null when the key is absent, as with the subcategory overload, so
        // the presenter can get null subcategories.
        newsListPresenter.setSubcategories((SubcategoriesModel) arguments.getSerializable(EXTRA_SUBCATEGORIES));
        this.newsListPresenter.setForceRefresh(forceRefresh);
        // getBoolean gives false when the key is missing, leaving native ads enabled.
        this.newsListPresenter.setNativeAdsDisabled(arguments.getBoolean(EXTRA_NATIVE_ADS_DISABLED));
        this.newsListPresenter.setTrackingData(this.screenTrackingData);

        return newsListPresenter;
    }

    @NonNull
    @Override
    public RendererBuilder createSneakPeekRendererBuilder() {
        return newsListRendererBuilder;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the scroll listener is created, so both providers already have their
        // default area.
        setupFromArguments();

        Optional.ofNullable(getActivity()).ifPresent(fragmentActivity -> setDfpContext(fragmentActivity));

        // A new listener is built each time the view is created and wraps the current list and
        // both providers.
        adOnScrollListener = new AdOnScrollListener(dfpAdProvider, nativeAdProvider, binding.sneakPeakList);

        binding.sneakPeakList.addOnScrollListener(adOnScrollListener);
        binding.sneakPeakList.setRecycledViewPool(recyclerViewPool);
        if(listDecoration != null) {
            binding.sneakPeakList.addItemDecoration(listDecoration);
        }
        // handleListTouch returns false, so the touch is not consumed and the list still scrolls.
        binding.sneakPeakList.setOnTouchListener(this::handleListTouch);
    }

    private boolean handleListTouch(View view, MotionEvent motionEvent) {
        Optional.ofNullable(onNewsListFragmentListener).ifPresent(onNewsListFragmentListener1 -> onNewsListFragmentListener1.onListTouched());
        return false;
    }

    void setDfpContext(FragmentActivity activity) {
        dfpAdProvider.setContext(activity);
    }

    private void setupFromArguments() {
        String area = AreaBundler.get(getArguments());
        dfpAdProvider.setDefaultArea(area);
        nativeAdProvider.setDefaultArea(area);
        // A missing area is stored as an empty string rather than null.
        screenTrackingData.setAdvertisementArea(area != null ? area : "");

        String parentCategoryCodename = getArguments().getString(EXTRA_PARENT_CATEGORY_CODENAME);
        if(!structurePathAppended) {
            structurePathAppended = true;
            if(!TextUtils.isEmpty(parentCategoryCodename)) {
                screenTrackingData.appendStructurePath(parentCategoryCodename);
            }
            screenTrackingData.appendStructurePath(getArguments().getString(EXTRA_CATEGORY_CODENAME));
        }

        // listName and categoryCodename are fields of the base fragment, set here from the
        // arguments.
        this.listName = getArguments().getString(EXTRA_CATEGORY_NAME);
        this.categoryCodename = getArguments().getString(EXTRA_CATEGORY_CODENAME);
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> sneakPeekModels, boolean replaceData) {
        // A full replace clears the cached ad rows first; an appended page adds its rows to those
        // already cached.
        if(replaceData) {
            dfpAdProvider.clear();
        }
        // The page's ad rows are requested once the list is shown and idle (AdOnScrollListener).
        dfpAdProvider.cacheAds(Stream.of(sneakPeekModels).select(DfpAdModel.class).toList());
        // select keeps only rows of the given type, so a page without native ads caches an empty
        // list.
        nativeAdProvider.cacheAds(Stream.of(sneakPeekModels).select(NativeAdModel.class).toList());
        super.renderSneakPeekList(sneakPeekModels, replaceData);
        // A visibility hint that came before the list existed reached no listener; posting
        // updateVisibility replays it once the view has processed its pending work.
        if(!firstListRendered) {
            firstListRendered = true;
            Optional.ofNullable(getView())
                    .ifPresent(view -> postListRender(view));
        }
    }

    /**
     * Posting defers the replay until after the current render pass on the view's message queue.
     */
    void postListRender(View view) {
        view.post(() -> updateVisibility());
    }

    @Override
    public void setUpCallbacks(Renderer itemRenderer) {
        super.setUpCallbacks(itemRenderer);

        // Checks run in order and the first matching type wins; other renderers get only the base
        // class callbacks.
        if(itemRenderer instanceof DfpAdRenderer) {
            ((DfpAdRenderer) itemRenderer).setUp(dfpAdProvider);
        } else if(itemRenderer instanceof NativeAdRenderer) {
            ((NativeAdRenderer) itemRenderer).setUp(nativeAdProvider);
        } else if(itemRenderer instanceof SponsoringBannerRenderer) {
            ((SponsoringBannerRenderer) itemRenderer).setUp(this::openBannerWebsite);
        } else if(itemRenderer instanceof SubcategoriesRenderer) {
            ((SubcategoriesRenderer) itemRenderer).setUp(this::openSubcategory);
        } else if(itemRenderer instanceof DailyneedsWebViewRenderer) {
            ((DailyneedsWebViewRenderer) itemRenderer).setUp(this::openWidgetLink);
        } else if(itemRenderer instanceof CustomElementRenderer) {
            ((CustomElementRenderer<?>) itemRenderer).setUp(getLifecycle(), this::handleCustomElementAction);
        }
    }

    /**
     * Does nothing when no host listener is attached.
     */
    void openBannerWebsite(@NonNull SponsoringBannerModel sponsoringBannerModel) {
        Optional.ofNullable(onNewsListFragmentListener)
                .ifPresent(onNewsListFragmentListener1 -> onNewsListFragmentListener1.onSponsoringBannerClicked(sponsoringBannerModel));
    }

    void openSubcategory(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel) {
        Optional.ofNullable(onNewsListFragmentListener)
                .ifPresent(onNewsListFragmentListener1 -> onNewsListFragmentListener1.onSubcategoryClicked(subcategoryModel));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The value is stored first so a later updateVisibility replays it. With a view present,
        // the presenter is told on a post; without one, it is told at once.
        this.isVisibleToUser = isVisibleToUser;
        handleVisibilityChange(isVisibleToUser);
        Optional.ofNullable(getView())
                .ifPresentOrElse(view -> view.post(() -> onUserVisibleHintChanged(isVisibleToUser)),
                        () -> newsListPresenter.onUserVisibleHintChanged(isVisibleToUser));
    }

    void updateVisibility() {
        handleVisibilityChange(isVisibleToUser);
    }

    void onUserVisibleHintChanged(boolean userVisibleHint) {
        newsListPresenter.onUserVisibleHintChanged(userVisibleHint);
    }

    /**
     * Does nothing until onViewCreated has created the scroll listener, or after onDestroy has
     * cleared it.
     */
    private void handleVisibilityChange(boolean visible) {
        Optional.ofNullable(adOnScrollListener)
                .ifPresent(onScrollListener -> onScrollListener.handleVisibilityChange(visible));
    }

    /**
     * The first page's query is built from the query and method strings stored by createArguments.
     */
    private NextQuery createQueryFromArguments(Bundle arguments) {
        return NextQuery.builder()
                .query(arguments.getString(EXTRA_QUERY))
                .method(arguments.getString(EXTRA_METHOD))
                .build();
    }

    boolean canVideoAutoPlay() {
        return audioVideoMediator.canVideoAutoPlay();
    }

    @Override
    public void shareArticle(@NonNull BaseSneakPeekModel sneakPeekModel) {
        // Shares the row's title and article URL through LinkShare.
        LinkShare.startIntent(getContext(), sneakPeekModel.getTitle(), sneakPeekModel.getArticleUrl());
    }

    void openWidgetLink(WidgetActionCallback widgetActionCallback) {
        // Opens the widget's callback URL through the main URL handler, in the context of the
        // current activity.
        mainUrlHandler.openUrl(getActivity(), widgetActionCallback.getCallbackUrl());
    }

    /**
     * Passes the action and structure path on to the host, and does nothing if the host does not
     * implement CustomElementListener.
     */
    void handleCustomElementAction(DeepLinkNavigator.Action action, String structurePath) {
        Optional.ofNullable(customElementListener)
                .ifPresent(listener -> listener.onActionClick(action, structurePath));
    }
}
