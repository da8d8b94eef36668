/*
 * Shows a scrolling list of sneak-peek items in a RecyclerView fed by a renderer adapter, with
 * pull-to-refresh, loading and error rows, and inline video players. In onCreate the fragment
 * builds its configuration from the application and creates its presenter. The presenter then
 * calls back into this fragment as the list view: it renders pages, shows or hides the loading and
 * error rows, and ends refreshing. onViewCreated wires the adapter, the scroll listeners and the
 * refresh controls. The host activity must implement the navigation interface, and user actions
 * from renderers are routed through it to the presenter. The player controller follows scrolling
 * and the pause, resume and destroy lifecycle.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pedrogomez.renderers.ListAdapteeCollection;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RVRendererAdapter;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SnackbarView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecycler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecyclerListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.SwipeToDeleteDirection;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;

public abstract class SneakPeekListFragment
    extends Fragment
    implements SneakPeekListView {

    private static final int PLAY_TIME = 7;
    /**
     * Half of the device's display height in pixels, read once from the system resources when the
     * class loads. It is given to the layout manager as extra space before and after the viewport,
     * so items beyond the screen get laid out ahead of scrolling.
     */
    private static final int EXTRA_LAYOUT_SPACE_DP = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
    /**
     * Its pending callbacks are cleared in onStop and whenever a video pauses.
     */
    private Handler handler = new Handler();
    /**
     * Reset to false in onCreate and set to true by any setMenuVisibility call, whatever the
     * argument passed there.
     */
    private boolean visibleToUser;
    /**
     * Next 1-based position to stamp on a horizontal model. It keeps counting across appended
     * pages and goes back to 1 on pull-to-refresh.
     */
    private int listPosition = 1;

    /**
     * Non-null from onCreateView until onDestroy, which is why most view operations check it
     * first.
     */
    @Nullable
    protected FragmentSneakPeekBinding binding;

    protected String listName;
    protected String categoryCodename;
    /**
     * All models rendered since the last pull-to-refresh, created lazily on the first render. The
     * height recalculation uses its size as the expected child count.
     */
    protected List<BaseSneakPeekModel> sneakPeekListModel;
    protected SneakPeekListPresenter sneakPeekListPresenter;

    /**
     * Each controller wraps a single placeholder model that is inserted into or removed from the
     * adapter as one row.
     */
    @NonNull
    private final ModelItemController<SneakPeekLoadingItemModel> loadingItemController = new ModelItemController<>(new SneakPeekLoadingItemModel());
    @NonNull
    private final ModelItemController<SneakPeekErrorItemModel> errorItemController = new ModelItemController<>(new SneakPeekErrorItemModel());

    /**
     * Built during field initialization through an overridable factory, so a subclass override
     * runs before that subclass's own fields are initialized.
     */
    @NonNull
    @Getter
    protected final PlayerItemController playerItemController = createPlayerItemController();
    /**
     * Created in onViewCreated and removed from the list and nulled in onDestroy.
     */
    private RecyclerView.OnScrollListener presenterScrollController;
    /**
     * Bound to the main looper so the delayed second height pass can touch views.
     */
    private Handler recalculateHandler = new Handler(Looper.getMainLooper());
    private SneakPeekListConfiguration sneakPeekListConfiguration;
    private SneakPeekListNavigation sneakPeekListNavigation;

    @NonNull
    public PlayerItemController createPlayerItemController() {
        return new PlayerItemController();
    }

    /**
     * Called once from onCreate, with the fragment arguments and the configuration just obtained
     * from the application.
     */
    public abstract SneakPeekListPresenter createPresenter(Bundle arguments,
                                                           SneakPeekListConfiguration sneakPeekListConfiguration);

    /**
     * Subclasses return true to have the sticky header attached to the list in onViewCreated.
     */
    public boolean hasStickyItems() {
        return false;
    }

    /**
     * Turns the swipe gesture off and also stops any spinner that is already running.
     */
    public void disablePullToRefresh() {
        if (binding != null) {
            binding.sneakPeekRefreshData.setEnabled(false);
            binding.sneakPeekRefreshData.setRefreshing(false);
        }
    }

    public void enableSwipeToDelete(NestedRecyclerListener listener,
                                    Bitmap background,
                                    String backgroundMessage,
                                    SwipeToDeleteDirection direction) {

        // Does nothing before the view exists or when no background bitmap is given.
        if (binding != null && background != null) {
            binding.sneakPeakList.enableSwipeToDelete(listener, background, backgroundMessage, direction);
        }
    }

    public void hideSneakPeekStickyHeader() {
        binding.sticky.setVisibility(View.GONE);
    }

    @NonNull
    public PlayerRvRendererAdapter getRvRendererAdapter() {
        // Returns the adapter attached to the list when there is one. Otherwise it builds a new
        // one, so every call made before onViewCreated attaches an adapter yields a separate
        // instance.
        return (PlayerRvRendererAdapter) getPlayerRvRendererAdapter().orElseGet(this::createRvRendererAdapter);
    }

    public List<BaseSneakPeekModel> getSneakPeekListModel() {
        return sneakPeekListModel;
    }

    @Override
    public void hideError() {
        // Removes the error row added by showError, if it is present.
        errorItemController.removeFirstItem(getRvRendererAdapter());
    }

    @Override
    public void hideLoadingIndicator() {
        loadingItemController.removeFirstItem(getRvRendererAdapter());
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context does not implement
        // SneakPeekListNavigation.
        sneakPeekListNavigation = (SneakPeekListNavigation) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisibleToUser(false);
        // The configuration has to exist before the presenter and player controller are created or
        // configured, since both receive it.
        sneakPeekListConfiguration = getSneakPeekListConfiguration();
        sneakPeekListPresenter = createPresenter(getArguments(), sneakPeekListConfiguration);
        sneakPeekListPresenter.setContext(getContext());
        playerItemController.setSneakPeekListConfiguration(sneakPeekListConfiguration);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = FragmentSneakPeekBinding.inflate(inflater, container, false);
        playerItemController.onCreateView(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Players are destroyed while the binding still exists, because getRecyclerView returns
        // null once the binding is cleared below.
        playerItemController.onPlayersDestroy(getRecyclerView());
        sneakPeekListPresenter.setContext(null);
        sneakPeekListPresenter.destroy();
        if (binding != null) {
            binding.sneakPeakList.removeOnScrollListener(playerItemController);
            binding.sneakPeakList.removeOnScrollListener(presenterScrollController);
        }
        binding = null;
        presenterScrollController = null;
        super.onDestroy();
    }

    @Override
    public void onFinishRefreshing(boolean succeeded) {
        // Stops the spinner whether or not the refresh succeeded.
        if (binding != null) {
            binding.sneakPeekRefreshData.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        // Players are paused before the presenter and before the superclass call.
        onPlayersPause();
        sneakPeekListPresenter.pause();
        super.onPause();
    }

    @Override
    public void onPlayerStarted() {
    }

    @Override
    public void onPlayerStopped() {
    }

    public void onPlayersPause() {
        playerItemController.onPlayersPause(getRecyclerView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes first, then players on the current list resume.
        sneakPeekListPresenter.resume();
        playerItemController.onPlayersResume(getRecyclerView());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(final View view,
                              @Nullable Bundle savedInstanceState) {

        // Nothing is wired when no view was inflated.
        if (binding == null) {
            return;
        }

        sneakPeekListPresenter.setView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
            @Override
            public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                // Index 0 is the extra space at the start of the layout and index 1 at the end.
                extraLayoutSpace[0] = EXTRA_LAYOUT_SPACE_DP;
                extraLayoutSpace[1] = EXTRA_LAYOUT_SPACE_DP;
            }

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }
        };

        binding.sneakPeakList.setLayoutManager(layoutManager);
        // Reports each scroll to the presenter with the vertical delta, the first visible position
        // and the adapter's full item count. That count includes any loading or error row.
        presenterScrollController = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                sneakPeekListPresenter.sneakPeekListScrolled(dy,
                    layoutManager.findFirstVisibleItemPosition(),
                    binding.sneakPeakList.getAdapter().getItemCount());
            }
        };

        binding.sneakPeakList.addOnScrollListener(presenterScrollController);
        binding.sneakPeakList.addOnScrollListener(playerItemController);
        // Both refresh colours are taken from the library's color resources.
        binding.sneakPeekRefreshData.setProgressBackgroundColorSchemeResource(R.color.sneak_peek_refresh_background_color);
        binding.sneakPeekRefreshData.setColorSchemeResources(R.color.sneak_peek_refresh_animation_color);
        binding.sneakPeekRefreshData.setOnRefreshListener(this::refreshList);
        // No adapter is attached yet, so this creates the adapter; later calls to
        // getRvRendererAdapter return this attached instance.
        binding.sneakPeakList.setAdapter(getRvRendererAdapter());
        binding.sneakPeekRefreshButton
            .setOnClickListener(this::onRefreshViewClicked);

        if (hasStickyItems()) {
            // The sticky header reads from the same adapter as the list.
            binding.sticky.attach(binding.sneakPeakList, getRvRendererAdapter());
        }
    }

    public void pausePlayers() {
        playerItemController.pausePlayers(getRecyclerView());
    }

    public void recalculateSneakPeekListHeight() {
        if (binding == null) {
            return;
        }
        final SwipeRefreshLayout sneakPeekRefreshData = binding.sneakPeekRefreshData;
        // Posting defers the measurement until pending layout has run, so child heights are
        // current.
        sneakPeekRefreshData.post(
            () -> recalculateListHeight(sneakPeekRefreshData)
        );

        // Also schedules a check 500 ms later that repeats the calculation if not every item had a
        // laid-out child.
        recalculateAgainOnDifferentListSize();
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> sneakPeekList,
                                    boolean isPullToRefresh) {

        RecyclerView recyclerView = getRecyclerView();
        // Without a view the page is dropped entirely, and it is not kept in sneakPeekListModel
        // either.
        if (recyclerView == null) {
            return;
        }

        PlayerRvRendererAdapter rvRendererAdapter = getRvRendererAdapter();
        if (isPullToRefresh) {
            // Clearing first makes the insertion count below start from an empty adapter.
            rvRendererAdapter.clear();
        }
        // Taken before the new items are added, so it marks where they are inserted. For example,
        // an adapter holding only the loading row gives 0, and one holding 4 content items gives
        // 4.
        int itemsCountWithoutLoadingItem = getItemsCountWithoutLoadingItem(rvRendererAdapter);
        if (sneakPeekListModel == null) {
            sneakPeekListModel = new ArrayList<>();
        }
        if (isPullToRefresh) {
            sneakPeekListModel.clear();
            listPosition = 1;
        }
        // Only horizontal models are numbered, in list order. For example, with listPosition at 3,
        // a page holding two horizontal models stamps them 3 and 4 and leaves listPosition at 5.
        Stream.of(sneakPeekList)
            .filter(SneakPeekListFragment::isHorizontalModel)
            .forEach(this::assignListPosition);
        sneakPeekListModel.addAll(sneakPeekList);

        rvRendererAdapter.addAll(sneakPeekList);

        // An unattached adapter is simply attached. A refreshed list is redrawn in full, and an
        // appended page is announced as a range insert at the position counted earlier.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(rvRendererAdapter);
        } else if (isPullToRefresh) {
            rvRendererAdapter.notifyDataSetChanged();
        } else {
            rvRendererAdapter.notifyItemRangeInserted(itemsCountWithoutLoadingItem, sneakPeekList.size());
        }

        // Lets the player controller update its players after the adapter's contents changed.
        playerItemController.refresh(rvRendererAdapter);
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Marks the fragment visible even when menuVisible is false.
        setVisibleToUser(true);
    }

    public void setUpCallbacks(Renderer itemRenderer) {
        // Passed to the adapter as its renderer setup hook, this wires callbacks by renderer type;
        // other renderer types are left unchanged. Opening renderers get a null tracker when the
        // configuration has no analytics.
        if (itemRenderer instanceof NewsOpeningRenderer) {
            ((NewsOpeningRenderer<View, BaseSneakPeekModel>) itemRenderer)
                .setUp(this::viewArticle,
                    this::shareArticle,
                    this::editArticle,
                    this::toggleSelector,
                    sneakPeekListConfiguration.getAnalytics() != null
                        ? sneakPeekListConfiguration.getAnalytics().getTracker()
                        : null);

        } else if (itemRenderer instanceof NewsVideoRenderer) {
            ((NewsVideoRenderer)itemRenderer).setUp(this::viewArticle,
                this::shareArticle,
                this::playAudioVideo,
                createVideoPlayerListener(),
                sneakPeekListConfiguration);

        } else if (itemRenderer instanceof SneakPeekErrorItemRenderer) {
            ((SneakPeekErrorItemRenderer)itemRenderer).setUp(this::refreshPresenter);
        }
    }

    public void setVisibleToUser(final boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    @Override
    public void showError(@NonNull Object errorModel) {
        // The error row is inserted only into an empty adapter.
        errorItemController.insertItem(getRvRendererAdapter(), getRecyclerView(),
            SneakPeekListFragment::isItemCountZero);

        View view = getView();
        RVRendererAdapter rvRendererAdapter = getRvRendererAdapter();

        // A snackbar appears only when other rows are present. For example, with an empty list the
        // error row is inserted and the count becomes 1, so no snackbar. With 5 items, nothing is
        // inserted and the count of 5 triggers the snackbar.
        if (view != null && rvRendererAdapter.getItemCount() > 1) {
            Resources resources = getResources();
            SnackbarView.builder()
                .actionText(resources.getString(R.string.sneak_peek_snackbar_action_text))
                .message(resources.getString(R.string.sneak_peek_snackbar_message))
                .build()
                .show(view);
        }

    }

    @Override
    public void showLoadingIndicator() {
        // Inserts a loading row when the list is empty or its last item is not already a loading
        // row, so repeated calls do not stack indicators.
        loadingItemController.insertItem(getRvRendererAdapter(), getRecyclerView(),
            SneakPeekListFragment::needsLoadingIndicator);
    }

    @NonNull
    public RendererBuilder createSneakPeekRendererBuilder() {
        return new SneakPeekRendererBuilder();
    }

    @NonNull
    public VideoPlayerListener createVideoPlayerListener() {
        // Pausing a video clears this fragment's pending handler callbacks. Starting one calls the
        // onPlayerStarted hook, which is empty here so subclasses can override it.
        return new VideoPlayerListener() {
            @Override
            public void onPauseVideoPlayback(@Nullable View currentView) {
                super.onPauseVideoPlayback(currentView);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onPlayVideoPlayback(@Nullable View currentView) {
                super.onPlayVideoPlayback(currentView);
                SneakPeekListFragment.this.onPlayerStarted();
            }
        };
    }

    public void editArticle(@NonNull BaseSneakPeekModel model) {
        // Each navigation action below is ignored when no host navigation is set. Otherwise it is
        // forwarded to the presenter together with that navigation.
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.editDetail(sneakPeekListNavigation, model);
        }
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return binding != null ? binding.sneakPeakList : null;
    }

    @Nullable
    public NestedRecycler getSneakPeekList() {
        return binding.sneakPeakList;
    }

    public void playAudioVideo(@NonNull SneakPeekVideoModel model) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.playAudioVideoStream(sneakPeekListNavigation, model);
        }
    }

    public void shareArticle(@NonNull BaseSneakPeekModel model) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.shareDetail(sneakPeekListNavigation, model);
        }
    }

    public void toggleSelector(@NonNull BaseSneakPeekModel model) {
        if (sneakPeekListNavigation != null) {
            sneakPeekListPresenter.toggleSelector(sneakPeekListNavigation, model);
        }
    }

    public void viewArticle(@NonNull View sharedView,
                            @NonNull BaseSneakPeekModel model) {

        if (sneakPeekListNavigation != null) {
            // Passes the tapped view and a fixed source tag identifying the list as the origin.
            sneakPeekListPresenter.openDetail(sharedView,
                sneakPeekListNavigation,
                model,
                "DETAIL_FROM_LIST");
        }
    }

    PlayerRvRendererAdapter createRvRendererAdapter() {
        // The setup hook lets the adapter hand each renderer it creates to setUpCallbacks; the
        // item collection starts empty.
        return new PlayerRvRendererAdapter(this::setUpCallbacks,
            createSneakPeekRendererBuilder(),
            new ListAdapteeCollection<>());
    }

    private static boolean isItemCountZero(final RVRendererAdapter rvRendererAdapter) {
        // Predicate for showError: true only for an empty adapter.
        return rvRendererAdapter.getItemCount() == 0;
    }

    private Optional getPlayerRvRendererAdapter() {
        // An attached adapter that is not a RVRendererAdapter is treated as absent, so
        // getRvRendererAdapter falls back to creating a new adapter.
        if (binding == null || !(binding.sneakPeakList.getAdapter() instanceof RVRendererAdapter)) {
            // An attached adapter that is not a renderer adapter is treated as absent, as is a
            // missing view.
            return Optional.empty();
        }

        return Optional.of((PlayerRvRendererAdapter) binding.sneakPeakList.getAdapter());
    }

    private static boolean isHorizontalModel(@NonNull BaseSneakPeekModel model) {
        return model instanceof SneakPeekHorizontalModel;
    }

    private static boolean needsLoadingIndicator(@NonNull RVRendererAdapter rvRendererAdapter) {
        // The empty check runs first, so getItem is only called with a valid last index.
        return rvRendererAdapter.getItemCount() == 0 ||
            !(rvRendererAdapter.getItem(rvRendererAdapter.getItemCount() - 1)
                instanceof SneakPeekLoadingItemModel);
    }

    /**
     * Swipe gesture entry point; the refresh button uses onRefreshViewClicked, and both end in
     * pullToRefresh.
     */
    void refreshList() {
        pullToRefresh();
    }

    private void onRefreshViewClicked(View v) {
        pullToRefresh();
    }

    private void pullToRefresh() {
        // Asks the presenter to reload, hides the refresh button, and logs the refresh with the
        // list name and category. The event is only recorded when analytics is configured.
        sneakPeekListPresenter.refresh();
        binding.sneakPeekRefreshButton.hide();
        track(Event.builder()
                .name("LIST_PULL_TO_REFRESH")
                .parameter("LIST_NAME", listName)
                .parameter("CATEGORY_ID", categoryCodename)
                .build());
    }

    void refreshPresenter() {
        // Used by the error row's retry action: reloads through the presenter without hiding the
        // button or tracking an event.
        sneakPeekListPresenter.refresh();
    }

    private int getItemsCountWithoutLoadingItem(final RVRendererAdapter rvRendererAdapter) {
        int itemsCount = rvRendererAdapter.getItemCount();
        // Only a lone loading row is excluded, so it counts as zero. In every other case the raw
        // count is returned unchanged.
        if (itemsCount == 1) {
            return rvRendererAdapter.getItem(0) instanceof SneakPeekLoadingItemModel
                ? 0
                : itemsCount;
        }
        return itemsCount;
    }

    private void assignListPosition(@NonNull BaseSneakPeekModel model) {
        // Stamps the current position, then advances the counter for the next horizontal model.
        model.setListPosition(listPosition);
        listPosition++;
    }

    private static void trackEvent(final Event event,
                                   final Analytics analytics) {

        // Static helper so that track can pass analytics only after confirming it is present.
        analytics.trackEvent(event);
    }

    // Schedules one more height calculation when not all list items have been laid out yet
    private void recalculateAgainOnDifferentListSize() {
        if (binding != null) {
            // Compares laid-out children with the rendered model count at scheduling time. For
            // example, 12 models with 7 children means the full recalculation runs again after 500
            // ms and schedules another check, until the counts match.
            boolean shouldRecalculateAgain = binding.sneakPeakList.getChildCount() !=
                sneakPeekListModel.size();
            recalculateHandler.postDelayed(() -> recalculateHeightIfChanged(shouldRecalculateAgain),
                500L);
        }
    }

    private SneakPeekListConfiguration getSneakPeekListConfiguration() {
        // The application object must implement SneakPeekListConfigurationProvider, otherwise the
        // cast throws. Each call asks it to create a configuration.
        return ((SneakPeekListConfigurationProvider) getActivity().getApplication())
            .createSneakPeekListConfiguration();
    }

    private void recalculateListHeight(final SwipeRefreshLayout sneakPeekRefreshData) {
        // Sums the heights of the first children, one per model, treating children that are not
        // laid out as zero. For example, 3 models with children of 200, 150 and 300 pixels set the
        // refresh layout to 650 pixels.
        int listHeight = 0;
        for (int index = 0; index < sneakPeekListModel.size(); index++) {
            View childAt = binding.sneakPeakList.getChildAt(index);
            if (childAt != null) {
                listHeight += childAt.getHeight();
            }
        }
        ViewGroup.LayoutParams refreshLayoutParams = sneakPeekRefreshData.getLayoutParams();
        // The refresh layout, which wraps the list, is resized to the summed height.
        refreshLayoutParams.height = listHeight;
        sneakPeekRefreshData.setLayoutParams(refreshLayoutParams);
    }

    private void recalculateHeightIfChanged(final boolean shouldRecalculateAgain) {
        if (shouldRecalculateAgain) {
            recalculateSneakPeekListHeight();
        }
    }

    private void track(Event event) {
        // Sends the event only when the configuration supplies an analytics instance.
        Optional.ofNullable(sneakPeekListConfiguration.getAnalytics())
            .ifPresent(analytics -> trackEvent(event, analytics));
    }

    private void trackPlayerEvent(String name) {
        // Builds an event that carries only a name.
        track(Event.builder()
            .name(name)
            .build());
    }

    public void toggleSneakPeekList(boolean active) {
        if (binding != null) {
            // Hides or shows the whole refresh layout, list included; GONE also removes it from
            // layout.
            binding.sneakPeekRefreshData.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }
}
