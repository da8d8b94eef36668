/*
 * Keeps video playback state for a list of sneak-peek cards and forwards lifecycle calls to the
 * players inside those cards. State read from a saved-instance bundle in onCreateView is applied
 * later by refresh, which marks the saved card as full screen at the saved play time. The pause,
 * resume and destroy calls reach a player only through cards that currently have a view, reading
 * each card view's tag as its renderer. A configuration, once set, supplies the analytics tracker
 * used for events.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;

import com.evrolio.player.EvroLioPlayerViewController;

import java.util.Objects;

import com.pedrogomez.renderers.RVRendererAdapter;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;

public class PlayerItemController extends RecyclerView.OnScrollListener {

    private static final String LAST_PLAY_VIDEO_POSITION = "LAST_PLAY_VIDEO_POSITION";
    private static final String VIDEO_IS_FULL_SCREEN = "VIDEO_IS_FULL_SCREEN";
    private static final String VIDEO_CURRENT_PLAY_TIME = "VIDEO_CURRENT_PLAY_TIME";

    /**
     * Marks that no video card position is known, and any negative value fails the check in
     * hasLastPlayedVideoPosition.
     */
    private static final int POSITION_VIDEO_NOT_PLAYED = -1;

    private boolean videoIsFullScreen = false;
    private int currentPlayTime = 0;
    private int lastPlayedVideoCardPosition = POSITION_VIDEO_NOT_PLAYED;

    private @Nullable SneakPeekListConfiguration sneakPeekListConfiguration;

    private @Nullable Tracker tracker;

    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // A null bundle, as on a first creation, leaves the defaults in place.
        if (savedInstanceState == null) return;

        videoIsFullScreen = savedInstanceState.getBoolean(VIDEO_IS_FULL_SCREEN, false);
        // Bundle.getInt without a default yields 0 when the key is absent.
        lastPlayedVideoCardPosition = savedInstanceState.getInt(LAST_PLAY_VIDEO_POSITION);
        currentPlayTime = savedInstanceState.getInt(VIDEO_CURRENT_PLAY_TIME, 0);
    }

    public void onPlayersDestroy(@Nullable RecyclerView recyclerView) {
        executeOnAllPlayers(recyclerView, EvroLioPlayerViewController::onDestroy);
    }

    public void onPlayersPause(@Nullable RecyclerView recyclerView) {
        executeOnAllPlayers(recyclerView, EvroLioPlayerViewController::onPause);
    }

    public void onPlayersResume(@Nullable RecyclerView recyclerView) {
        executeOnAllPlayers(recyclerView, EvroLioPlayerViewController::onResume);
    }

    public void pausePlayers(@Nullable RecyclerView recyclerView) {
        executeOnAllPlayers(recyclerView, PlayerItemController::pausePlayer);
    }

    /**
     * The method is static so it can serve as a method reference, and it leaves players that are
     * not playing untouched.
     */
    public static void pausePlayer(EvroLioPlayerViewController playerViewController) {
        if(!playerViewController.isPlaying()) return;

        playerViewController.pause();
    }

    public void refresh(@NonNull RVRendererAdapter modelItemsAdapter) {
        // Proceeds only when the restored state was full screen and the saved position still lies
        // inside the adapter.
        if(!videoIsFullScreen || !hasLastPlayedVideoPosition(modelItemsAdapter)) return;

        // The item at the saved position must be a SneakPeekVideoModel, or the cast throws.
        SneakPeekVideoModel sneakPeekVideoModel = (SneakPeekVideoModel) modelItemsAdapter.getItem(lastPlayedVideoCardPosition);
        sneakPeekVideoModel.setFullScreen(true);
        sneakPeekVideoModel.setCurrentPlayTime(currentPlayTime);
        // Rebinding the card lets its renderer pick up the full-screen flag and the play time.
        modelItemsAdapter.notifyItemChanged(lastPlayedVideoCardPosition);
    }

    public void setSneakPeekListConfiguration(@Nullable SneakPeekListConfiguration sneakPeekListConfiguration) {
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
        // The tracker changes only when both the configuration and its analytics are non-null.
        // Otherwise the previous tracker stays.
        Optional.ofNullable(sneakPeekListConfiguration)
                .map(SneakPeekListConfiguration::getAnalytics)
                .ifPresent(analytics -> tracker = analytics);
    }

    private boolean hasLastPlayedVideoPosition(@NonNull RVRendererAdapter modelItemsAdapter) {
        // Example: a saved position of 4 passes with 5 items but fails with 4, since valid indexes
        // run from 0 to the count minus one.
        return lastPlayedVideoCardPosition > POSITION_VIDEO_NOT_PLAYED && modelItemsAdapter.getItemCount() > lastPlayedVideoCardPosition;
    }

    private void executeOnAllPlayers(@Nullable RecyclerView recyclerView, Consumer<EvroLioPlayerViewController> playerViewControllerConsumer) {
        LinearLayoutManager linearLayoutManager = getLayoutManager(recyclerView);
        if (null == linearLayoutManager) return;

        // Positions without a laid-out view yield no controller. So only attached cards are
        // reached, and of those only video cards.
        Stream.range(0, linearLayoutManager.getItemCount())
                .map(i -> getPlayerViewController(linearLayoutManager, i))
                .filter(Objects::nonNull)
                .forEach(playerViewControllerConsumer);
    }

    @Nullable
    private LinearLayoutManager getLayoutManager(@Nullable RecyclerView recyclerView) {
        // Yields null for a missing view, or for a layout manager that is not a
        // LinearLayoutManager (subclasses such as GridLayoutManager pass). A null result makes
        // executeOnAllPlayers do nothing.
        return Optional.ofNullable(recyclerView)
                .map(RecyclerView::getLayoutManager)
                .filter(layoutManager -> layoutManager instanceof LinearLayoutManager)
                .map(layoutManager -> (LinearLayoutManager) layoutManager)
                .orElse(null);
    }

    @NonNull
    private Optional<View> getCardView(@NonNull LinearLayoutManager linearLayoutManager, int position) {
        return Optional.ofNullable(linearLayoutManager.findViewByPosition(position));
    }

    @Nullable
    private EvroLioPlayerViewController getPlayerViewController(@NonNull LinearLayoutManager linearLayoutManager, int position) {
        // the card view's tag holds its renderer
        return getCardView(linearLayoutManager, position)
                .map(View::getTag)
                .filter(renderer -> renderer instanceof NewsVideoRenderer)
                .map(renderer -> (NewsVideoRenderer) renderer)
                .map(NewsVideoRenderer::getPlayerViewController)
                .orElse(null);
    }

    private void track(@NonNull String eventString) {
        // Without a tracker, the event is dropped.
        Optional.ofNullable(tracker).ifPresent(tracker -> tracker.trackEvent(Event.builder()
                .name(eventString)
                .build()));
    }
}
