/*
 * Renders a video news row in a list. The layout is data-bound and inflated in inflate. Each
 * render binds the video model and creates a new player controller for the model's video id, whose
 * view replaces the contents of the player container. setUp supplies the click, share and play
 * callbacks, the player listener and the configuration. Clicks on the row open the article, and
 * share actions are reported to an optional tracker. The adapter reaches the current controller
 * through getPlayerViewController so it can destroy it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evrolio.player.EvroLioPlayer;
import com.evrolio.player.EvroLioPlayerMetadata;
import com.evrolio.player.EvroLioPlayerViewController;

import com.jakewharton.rxbinding.view.RxView;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import lombok.Getter;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Content is typed as the base model, but render expects the concrete video model.
 */
public class NewsVideoRenderer extends BaseRenderer<BaseSneakPeekModel> {
    @Nullable
    private NewsVideoItemBinding binding;
    /**
     * Called with the root view and the current content on each throttled row click; cleanUp
     * clears it, so setUp must run again before clicks can open anything.
     */
    private Action2<View, BaseSneakPeekModel> openArticle;
    /**
     * Called with the current content by shareArticle after the share event is tracked.
     */
    private Action1<BaseSneakPeekModel> shareArticle;
    private Action1<SneakPeekVideoModel> playAudioVideo;
    @Nullable
    private EvroLioPlayerViewController playerViewController;
    @Nullable
    private Tracker tracker;
    /**
     * Handed to every player this renderer creates, and given the current model on each render;
     * Lombok generates its getter.
     */
    @Getter
    private VideoPlayerListener videoPlayerListener;
    /**
     * cleanUp unsubscribes and then drops this subscription, if it is set.
     */
    private Subscription onStatusChangeSubscription;

    /**
     * Built with the title and prepended-size dimension resources; setUpView prepares it with the
     * view's context.
     */
    @NonNull
    private final PrependController prependController = new PrependController(R.dimen.sneak_peek_news_title_size,
            R.dimen.sneak_peek_news_prepanded_size);
    private SneakPeekListConfiguration sneakPeekListConfiguration;

    @Nullable
    @SuppressWarnings("unused")
    private int textColorPrimary;
    @Nullable
    @SuppressWarnings("unused")
    private int textColorDisable;

    @Override
    public void hookListeners(@NonNull View rootView) {
        // binding exists only after inflate, so the handler is set only when inflation has
        // happened.
        if (null != binding) {
            binding.setHandler(this);
        }

        // throttleFirst passes the first click in each 200 ms window, so taps at 0, 150 and 250 ms
        // open the article at 0 and 250 ms only; observeOn keeps the callback on the main thread.
        RxView.clicks(rootView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openArticle());
    }

    private void openArticle() {
        openArticle.call(getRootView(), getContent());
    }

    @NonNull
    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = NewsVideoItemBinding.inflate(inflater, parent, false);

        return binding.getRoot();
    }

    @Override
    public void render() {
        // The cast runs before the binding check, so content of another model type fails here even
        // when nothing would be drawn.
        SneakPeekVideoModel sneakPeekVideoModel = (SneakPeekVideoModel) getContent();

        if (null == binding) {
            return;
        }

        // The listener is optional; when present it is pointed at this item before the new player
        // is created, so its callbacks refer to the row being shown.
        Optional.ofNullable(videoPlayerListener).ifPresent(videoPlayer ->
                setListenerModel(sneakPeekVideoModel, videoPlayer));
        binding.setSneak(sneakPeekVideoModel);

        // A new controller is created on every render and replaces the field's previous value; the
        // adapter destroys only the one currently held here.
        playerViewController = EvroLioPlayer.createVideoPlayer(
                new EvroLioPlayerMetadata(false, false, false),
                videoPlayerListener,
                getRootView().getContext(),
                null
        );

        playerViewController.loadVideoModel(sneakPeekVideoModel.getVideoId());

        // Earlier children are removed so the container holds only the current player view.
        binding.sneakPeekNewsPlayer.removeAllViews();
        binding.sneakPeekNewsPlayer.addView(playerViewController.getEvroLioPlayerView());
    }

    @Override
    public void cleanUp() {
        openArticle = null;
        tracker = null;
        if (onStatusChangeSubscription != null) onStatusChangeSubscription.unsubscribe();
        onStatusChangeSubscription = null;
    }

    private static void setListenerModel(SneakPeekVideoModel sneakPeekVideoModel, VideoPlayerListener videoPlayerListener) {
        videoPlayerListener.setCurrentModel(sneakPeekVideoModel);
    }

    public void setUp(
            Action2<View, BaseSneakPeekModel> openArticle,
            Action1<BaseSneakPeekModel> shareArticle,
            Action1<SneakPeekVideoModel> playAudioVideo,
            VideoPlayerListener videoPlayerListener,
            SneakPeekListConfiguration sneakPeekListConfiguration
    ) {
        this.openArticle = openArticle;
        this.shareArticle = shareArticle;
        this.playAudioVideo = playAudioVideo;
        this.videoPlayerListener = videoPlayerListener;
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
        // The configuration must be non-null; without analytics no tracker is set.
        this.tracker = this.sneakPeekListConfiguration.getAnalytics() != null
                ? this.sneakPeekListConfiguration.getAnalytics().getTracker()
                : null;
    }

    @Override
    public void setUpView(@NonNull View rootView) {
        prependController.setUpView(rootView.getContext());
        textColorPrimary = ContextCompat.getColor(rootView.getContext(), R.color.sneak_peek_audio_from_video_title_text);
        textColorDisable = ContextCompat.getColor(rootView.getContext(), R.color.sneak_peek_audio_from_video_title_text_disable);
    }

    /**
     * Both arguments are ignored; the shared item is always getContent().
     */
    public void shareArticle(@NonNull View view, @NonNull BaseSneakPeekModel sneakPeekModel) {
        track("LIST_VIDEO_SHARE");
        shareArticle.call(getContent());
    }

    /**
     * No-op when the configuration had no analytics, or after cleanUp has cleared the tracker.
     */
    private void track(@NonNull String name) {
        if (null != tracker) {
            tracker.trackEvent(Event.builder().name(name).build());
        }
    }

    /**
     * Null until the first successful render.
     */
    public EvroLioPlayerViewController getPlayerViewController() {
        return playerViewController;
    }
}
