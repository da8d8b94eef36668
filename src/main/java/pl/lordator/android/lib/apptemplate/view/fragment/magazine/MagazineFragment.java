/*
 * Shows a magazine-style category list on top of the sneak-peek list base class. The argument
 * bundle built by createArguments carries the query, codename, area, keyword and subcategories,
 * and createPresenter and setupFromArguments read it back. onCreate injects dependencies and
 * builds the section tracker, onAttach captures the host callbacks, and onViewCreated wires ad
 * scroll handling and touch forwarding. setUpCallbacks gives each row renderer the callback for
 * its rows, routing clicks to the host listener, the URL handler or viewArticle. A LIST_LOADED
 * analytics event is sent from setUserVisibleHint and onFinishRefreshing, but only once the list
 * has rendered and the fragment is marked visible.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.element.CustomElementListener;
import pl.lordator.android.lib.apptemplate.element.CustomElementRenderer;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionRenderer;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdOnScrollListener;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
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

public class MagazineFragment extends SneakPeekListFragment {

    /**
     * Keys of the argument bundle written by createArguments; createPresenter and
     * setupFromArguments read values back under the same keys, so the two sides must stay in step.
     */
    private static final String EXTRA_QUERY = "EXTRA_QUERY";
    private static final String EXTRA_METHOD = "EXTRA_METHOD";
    private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    private static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";
    private static final String EXTRA_CODENAME = "EXTRA_CODENAME";
    private static final String EXTRA_PARENT_CATEGORY_CODENAME = "EXTRA_PARENT_CATEGORY_CODENAME";

    // Dependencies
    @Inject
    DfpAdProvider dfpAdProvider;
    @Inject
    OnetAnalytics analytics;
    @Inject
    @NonNull
    AudioVideoMediator audioVideoMediator;
    @Inject
    pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    MagazineRendererBuilder magazineRendererBuilder;
    @Inject
    MainUrlHandler mainUrlHandler;

    // Callbacks
    @Nullable
    private OnMagazineFragmentListener onMagazineFragmentListener;

    // State
    private MagazineSectionTracker magazineSectionTracker;
    /**
     * Package-private and set in setUserVisibleHint. Together with isNewsListLoaded it gates
     * sendListEvent, and it is the value renderSneakPeekList passes on to the ad listener.
     */
    boolean isVisibleToUser;
    /**
     * Set true by the first render and never reset, so after one load every later visibility
     * change or finished refresh can send the list event.
     */
    private boolean isNewsListLoaded;

    // Analytics
    @NonNull
    private final ScreenTrackingData screenTrackingData = new ScreenTrackingData(Collections.<String>emptyList());

    // DFP
    @Nullable
    private AdOnScrollListener adOnScrollListener;
    /**
     * Set only when the attached context implements CustomElementListener, and cleared in
     * onDetach; custom element actions are dropped while it is null.
     */
    @Nullable
    private CustomElementListener customElementListener;

    /**
     * Builds the presenter's query from the query and method strings stored by createArguments; a
     * missing key gives a null value to the builder.
     */
    private NextQuery createQueryFromArguments(Bundle bundle) {
        return NextQuery.builder()
                .query(bundle.getString(EXTRA_QUERY))
                .method(bundle.getString(EXTRA_METHOD))
                .build();
    }

    /**
     * Handed as a method reference to CustomElementRenderer in setUpCallbacks, so element actions
     * reach the host only while it is attached.
     */
    void handleCustomElementAction(final DeepLinkNavigator.Action action, final String value) {
        if (customElementListener != null) {
            customElementListener.onActionClick(action, value);
        }
    }

    /**
     * Forwards visibility to the ad scroll listener; it does nothing before onViewCreated creates
     * that listener.
     */
    void handleVisibilityChange(final boolean isVisibleToUser) {
        Optional.ofNullable(adOnScrollListener)
                .ifPresent(listener -> listener.handleVisibilityChange(isVisibleToUser));
    }

    /**
     * Must run before any injected field is read; onCreate calls it before building the section
     * tracker, which needs analytics.
     */
    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    /**
     * Click target given to sponsoring banner renderers; clicks after onDetach are ignored because
     * the listener is then null.
     */
    void openBannerWebsite(@NonNull final SponsoringBannerModel subPresentor) {
        Optional.ofNullable(onMagazineFragmentListener)
                .ifPresent(listener -> listener.onSponsoringBannerClicked(subPresentor));
    }

    /**
     * Click target given to the subcategories renderer; like banner clicks, it is a no-op while no
     * host listener is set.
     */
    void openSubcategory(@NonNull final SubcategoriesModel.SubcategoryModel subPresentor) {
        Optional.ofNullable(onMagazineFragmentListener)
                .ifPresent(listener -> listener.onSubcategoryClicked(subPresentor));
    }

    /**
     * Opens the URL carried by the widget action in the web view activity, through MainUrlHandler
     * and the current activity.
     */
    void openWidgetLink(WidgetActionCallback callback) {
        mainUrlHandler.openUrlInWebViewActivity(getActivity(), callback.getCallbackUrl());
    }

    /**
     * Sends LIST_LOADED only while both flags are true, first resetting the section tracker's
     * lowest recorded position. listName and categoryCodename come from createPresenter and
     * setupFromArguments.
     */
    void sendListEvent() {
        if (isVisibleToUser && isNewsListLoaded) {
            magazineSectionTracker.resetLowestListPosition();
            final Event listEvent = Event.builder()
                    .name("LIST_LOADED")
                    .parameter("LIST_NAME", listName)
                    .parameter("CATEGORY_ID", categoryCodename)
                    .parameter("STRUCTURE_PATH", screenTrackingData.getStructurePath())
                    .parameter("ADS_AREA", screenTrackingData.getAdvertisementArea())
                    .build();
            analytics.trackEvent(listEvent);
        }
    }

    /**
     * Runs in onViewCreated. The default ad area is set even when it is null, but only a non-null
     * area or codename is written into the tracking data. The codename is appended to the
     * structure path only while the path is still empty.
     */
    private void setupFromArguments() {
        final String area = AreaBundler.get(getArguments());
        dfpAdProvider.setDefaultArea(area);
        if (area != null) {
            screenTrackingData.setAdvertisementArea(area);
        }
        // Reads the same EXTRA_CODENAME value that createPresenter stores, so categoryCodename is
        // set whichever of the two runs first.
        categoryCodename = getArguments().getString(EXTRA_CODENAME);
        if (categoryCodename != null && screenTrackingData.getStructurePath().isEmpty()) {
            screenTrackingData.appendStructurePath(categoryCodename);
        }
    }

    @NonNull
    @Override
    public PlayerItemController createPlayerItemController() {
        // The autoplay check is a lambda, so the mediator's current answer is used whenever the
        // controller asks, not a value fixed at creation.
        return new VideoPlayerItemController(() -> audioVideoMediator.canVideoAutoPlay());
    }

    @Override
    public SneakPeekListPresenter createPresenter(Bundle bundle, SneakPeekListConfiguration fragmentConfig) {
        // The presenter comes from a subcomponent and is configured entirely from the arguments
        // bundle. EXTRA_CODENAME must be present, since it is trimmed without a null check.
        final MagazinePresenter presenter = Injector.obtain().component().magazineListSubcomponent().magazineListPresenter();
        presenter.setContext(getContext());
        presenter.setQuery(createQueryFromArguments(bundle));
        presenter.setArea(AreaBundler.get(bundle));
        presenter.setKeyword(KeywordBundler.get(bundle));
        presenter.setSubcategories((SubcategoriesModel) bundle.getSerializable(EXTRA_SUBCATEGORIES));
        presenter.setListElementsInjectorByCategoryName(bundle.getString(EXTRA_CODENAME).trim());

        // listName and categoryCodename feed the LIST_LOADED event and the header tracking in
        // setUpCallbacks.
        listName = bundle.getString(EXTRA_CATEGORY_NAME);
        categoryCodename = bundle.getString(EXTRA_CODENAME);
        return presenter;
    }

    @Override
    @Nullable
    public RendererBuilder createSneakPeekRendererBuilder() {
        // Returns the same injected builder on every call.
        return magazineRendererBuilder;
    }

    @Override
    public boolean hasStickyItems() {
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException unless the host context implements
        // OnMagazineFragmentListener, so every host must; CustomElementListener is optional.
        onMagazineFragmentListener = (OnMagazineFragmentListener) context;
        if (context instanceof CustomElementListener) {
            customElementListener = (CustomElementListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponent();
        // Created after injection because it needs analytics. setUpCallbacks and sendListEvent
        // call it without a null check, so they rely on onCreate having run.
        magazineSectionTracker = new MagazineSectionTracker(analytics);
    }

    @Override
    public void onDetach() {
        // Listeners are cleared before super.onDetach, so callbacks that arrive later find null
        // and are not delivered to a detached host.
        onMagazineFragmentListener = null;
        customElementListener = null;
        super.onDetach();
    }

    @Override
    public void onFinishRefreshing(boolean hideLoading) {
        super.onFinishRefreshing(hideLoading);
        // Each finished refresh resends LIST_LOADED if the fragment is visible and a list has been
        // rendered.
        sendListEvent();
    }

    @Override
    public void onPlayerStarted() {
        // Reports player start to the shared mediator, the same object whose answer decides video
        // autoplay in createPlayerItemController.
        audioVideoMediator.onPlayerStarted();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first, so the ad provider has its default area and activity context before the
        // scroll listener that uses it is attached.
        setupFromArguments();
        Optional.ofNullable(getActivity())
                .ifPresent(activity -> dfpAdProvider.setContext(activity));

        // The ad listener both receives scroll events and is kept in the field for
        // handleVisibilityChange.
        adOnScrollListener = new AdOnScrollListener(dfpAdProvider, binding.sneakPeakList);
        binding.sneakPeakList.addOnScrollListener(adOnScrollListener);

        // Accumulates the scrolled distance
        binding.sneakPeakList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            final int minScrollInDpToCheckVisibility = 16;
            int totalDistance;

            // Converts 16 dp to pixels, rounding to nearest: at density 2.625, 16 * 2.625 = 42.0,
            // plus 0.5 = 42.5, cast to 42 px.
            int minPyScroll = (int) ((minScrollInDpToCheckVisibility * getContext().getResources().getDisplayMetrics().density) + 0.5);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Sums absolute vertical movement, so scrolling up and down both count; reaching
                // the threshold restarts the count. With 42 px, moves of 30 and -15 give 45, which
                // resets to 0.
                totalDistance += Math.abs(dy);
                if (totalDistance >= minPyScroll) {
                    totalDistance = 0;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // On list touch listener
        binding.sneakPeakList.setOnTouchListener((touchedView, event) -> onListTouch(this, touchedView, event));
    }

    /**
     * Tells the host about every touch event, not just taps, and returns false so the RecyclerView
     * still handles the touch for scrolling and clicks.
     */
    public static boolean onListTouch(MagazineFragment fragment, View touchedView, MotionEvent event) {
        Optional.ofNullable(fragment.onMagazineFragmentListener)
                .ifPresent(OnMagazineFragmentListener::onListTouched);
        return false;
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> models, boolean scrollToTop) {
        // The list's ad rows are requested once the list is shown and idle (AdOnScrollListener).
        dfpAdProvider.cacheAds(Stream.of(models).select(DfpAdModel.class).toList());
        super.renderSneakPeekList(models, scrollToTop);
        // Only marks the list loaded; the event itself is sent by the next visibility change or
        // finished refresh.
        isNewsListLoaded = true;

        // One-shot pre-draw listener that unregisters itself
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding != null) {
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
        // Posted to the view's message queue so it runs after the current rendering work; when
        // there is no view, nothing is sent.
        Optional.ofNullable(getView())
                .ifPresent(rootView -> rootView.post(() -> handleVisibilityChange(isVisibleToUser)));
    }

    /**
     * Dispatches by renderer type, and the first matching branch wins. HeaderRenderer gets no
     * callback but is registered with the section tracker under this list's name and codename.
     * Other renderer types get only the base class setup.
     */
    @Override
    public void setUpCallbacks(Renderer renderer) {
        super.setUpCallbacks(renderer);
        if (renderer instanceof DfpAdRenderer) {
            final DfpAdRenderer dfpAdRenderer = (DfpAdRenderer) renderer;
            dfpAdRenderer.setUp(dfpAdProvider);
        } else if (renderer instanceof SponsoringBannerRenderer) {
            final SponsoringBannerRenderer sponsoringBannerRenderer = (SponsoringBannerRenderer) renderer;
            sponsoringBannerRenderer.setUp(this::openBannerWebsite);
        } else if (renderer instanceof SubcategoriesRenderer) {
            final SubcategoriesRenderer subcategoriesRenderer = (SubcategoriesRenderer) renderer;
            subcategoriesRenderer.setUp(this::openSubcategory);
        } else if (renderer instanceof DailyneedsWebViewRenderer) {
            final DailyneedsWebViewRenderer dailyneedsWebViewRenderer = (DailyneedsWebViewRenderer) renderer;
            dailyneedsWebViewRenderer.setUp(this::openWidgetLink);
        } else if (renderer instanceof CustomElementRenderer) {
            final CustomElementRenderer<?> customElementRenderer = (CustomElementRenderer<?>) renderer;
            customElementRenderer.setUp(getLifecycle(), this::handleCustomElementAction);
        } else if (renderer instanceof CustomSectionRenderer) {
            final CustomSectionRenderer customSectionRenderer = (CustomSectionRenderer) renderer;
            // The Kotlin function type expects a Unit result, so the lambda returns Unit.INSTANCE
            // after opening the article.
            customSectionRenderer.setUp((view, item) -> {
                viewArticle(view, item);
                return Unit.INSTANCE;
            });
        } else if (renderer instanceof HeaderRenderer) {
            final HeaderRenderer headerRenderer = (HeaderRenderer) renderer;
            magazineSectionTracker.trackHeader(headerRenderer, listName, categoryCodename);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Stored before sendListEvent runs so its check sees the new value. With a view the event
        // is posted to the view's queue; without one it is attempted at once.
        this.isVisibleToUser = isVisibleToUser;
        handleVisibilityChange(this.isVisibleToUser);
        Optional.ofNullable(getView())
                .ifPresentOrElse(rootView -> rootView.post(this::sendListEvent), this::sendListEvent);
    }

    public interface OnMagazineFragmentListener {

        void onListTouched();

        void onSponsoringBannerClicked(@NonNull SponsoringBannerModel model);

        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel model);
    }

    // Factory Methods
    public static Bundle createArguments(@NonNull final Category category, @Nullable final SubcategoriesModel subcategoriesModel
            , @Nullable final String parentCategoryCodename) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_QUERY, category.getQuery().getQuery());
        arguments.putString(EXTRA_METHOD, category.getQuery().getMethod());
        arguments.putString(EXTRA_CATEGORY_NAME, category.getTitle());
        arguments.putSerializable(EXTRA_SUBCATEGORIES, subcategoriesModel);
        arguments.putSerializable(EXTRA_CODENAME, category.getCodename());
        if (parentCategoryCodename != null)
            arguments.putString(EXTRA_PARENT_CATEGORY_CODENAME, parentCategoryCodename);
        AreaBundler.put(arguments, category.getArea());
        KeywordBundler.put(arguments, category.getKeyword());
        return arguments;
    }
}
