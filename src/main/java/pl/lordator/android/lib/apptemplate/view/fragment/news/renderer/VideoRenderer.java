/*
 * Renders a video entry of the news list as a title, an embedded player and the shared custom data
 * block. setUp stores the player listener for later player creation. inflate finds the views,
 * builds a CustomDataRenderer and wires the optional share button. render then draws the title and
 * builds a fresh player for the current content. Views found in inflate are nullable, so each
 * render step skips itself when its view is absent, and getPlayerViewController exposes the
 * controller from the latest render.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.player.EvroLioPlayer;
import com.evrolio.player.EvroLioPlayerMetadata;
import com.evrolio.player.EvroLioPlayerViewController;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.OnPlayerViewHolderListener;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;

import rx.functions.Action1;
import rx.functions.Action2;

public class VideoRenderer extends NewsVideoRenderer {

    @Nullable
    private VideoPlayerListener videoPlayerListener;
    @Nullable
    private FrameLayout playerContainer;
    @Nullable
    private LabelTextView titleView;
    @Nullable
    private SneakPeekListConfiguration sneakPeekListConfiguration;

    @NonNull
    private final PrependController prependController;
    @NonNull
    private final DateMapper dateMapper;
    @NonNull
    private final DataRendererFactory dataRendererFactory;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Nullable
    PaidContentVerifier paidContentVerifier;

    @Nullable
    private CustomDataRenderer customDataRenderer;
    @NonNull
    private EvroLioPlayerViewController playerViewController;
    @Nullable
    private OnPlayerViewHolderListener onPlayerViewHolderListener;

    public VideoRenderer(@NonNull DateMapper dateMapper, @NonNull DataRendererFactory dataRendererFactory,
                         @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                         @Nullable PaidContentVerifier paidContentVerifier) {
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // The two sizes come from two modules' resources: the title size from this library and the
        // prepended size from the sneak peek list library.
        prependController = new PrependController(R.dimen.sneak_peek_video_title_size,
                pl.lordator.android.lib.sneak.peek.list.R.dimen.sneak_peek_lifestyle_prepanded_size);
    }

    @Override
    public void setUp(Action2<View, BaseSneakPeekModel> pOpenRelatedArticleClick,
                      Action1<BaseSneakPeekModel> pOpenArticleClick,
                      Action1<SneakPeekVideoModel> pOpenVideoClick,
                      VideoPlayerListener pVideoPlayerListener,
                      SneakPeekListConfiguration pSneakPeekListConfiguration
    ) {
        super.setUp(pOpenRelatedArticleClick, pOpenArticleClick, pOpenVideoClick, pVideoPlayerListener, pSneakPeekListConfiguration);
        // Kept for renderPlayer, which hands it to each new player.
        videoPlayerListener = pVideoPlayerListener;
        sneakPeekListConfiguration = pSneakPeekListConfiguration;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View itemView = layoutInflater.inflate(R.layout.item_news_video, parent, false);
        titleView = itemView.findViewById(R.id.item_title);
        playerContainer = itemView.findViewById(R.id.item_player);
        // Built on each inflate, so every item view has its own renderer bound to the views
        // inflated here.
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(itemView);
        // The share view is optional; a layout without item_share gets no listener and raises no
        // error.
        Optional.ofNullable(itemView.<View>findViewById(R.id.item_share))
                .ifPresent(toShare -> toShare.setOnClickListener(view -> shareArticle(view, null)));
        return itemView;
    }

    @Override
    public void setUpView(View rootView) {
        // The controller needs a Context from the root view before render draws the title.
        prependController.setUpView(rootView.getContext());
    }

    @Override
    public void render() {
        // The content must be a SneakPeekVideoModel, or the cast throws ClassCastException.
        SneakPeekVideoModel content = (SneakPeekVideoModel) getContent();
        renderTitle(content);
        renderPlayer(content);
    }

    /**
     * Each call creates a new controller and replaces the container's earlier views with its view;
     * the adapter destroys the player when the holder is recycled. Custom data is rendered only
     * when the player container exists.
     */
    private void renderPlayer(@NonNull SneakPeekVideoModel videoModel) {
        if (playerContainer != null) {
            // The listener is whatever setUp stored; before setUp it is null.
            playerViewController = EvroLioPlayer.createVideoPlayer(
                    new EvroLioPlayerMetadata(false, false, false),
                    videoPlayerListener,
                    getRootView().getContext(),
                    null
            );
            playerViewController.loadVideoModel(videoModel.getVideoId());
            // Clearing first keeps only the new player's view in the container when the item is
            // rendered again.
            playerContainer.removeAllViews();
            playerContainer.addView(playerViewController.getEvroLioPlayerView());
            // Null only when inflate has not run.
            if (customDataRenderer != null) {
                customDataRenderer.render(videoModel);
            }
        }
    }

    private void renderTitle(@NonNull SneakPeekVideoModel sneakPeekVideoModel) {
        // Skipped when the layout had no item_title or inflate has not run.
        if (titleView != null) {
            prependController.render(titleView, sneakPeekVideoModel);
        }
    }

    /**
     * Returns the controller from the latest renderPlayer call that found a container; before such
     * a call the field holds no controller.
     */
    @Override
    public EvroLioPlayerViewController getPlayerViewController() {
        return playerViewController;
    }

}
