/*
 * Keeps the listen buttons inside a RecyclerView's cards in step with a player's state for one
 * stream URL. updateListenButtonsStates gets the list's LinearLayoutManager, maps the state to a
 * button action, and applies it to each listen button that the cards' renderers return for that
 * URL. It then applies a reset action to the buttons each renderer returns when asked to exclude
 * that URL. Cards are found by walking positions from zero to the item count and asking the layout
 * manager for each view. A card counts only if its view tag is a NewsVideoRenderer.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;

public class AudioVideoItemController extends RecyclerView.OnScrollListener {

    /**
     * States accepted by updateListenButtonsStates; the switch only compares them for equality, so
     * they need only be distinct, and any other int falls to the default branch.
     */
    @IntDef( {PlayerState.LOADING, PlayerState.NOT_INITIALIZED, PlayerState.READY, PlayerState.ERROR,
        PlayerState.STOPPED, PlayerState.COMPLETED, PlayerState.PLAYING, PlayerState.PAUSED})
    public @interface PlayerState {

        int LOADING         = 72;
        int NOT_INITIALIZED = 331;
        int READY           = 400;
        int ERROR           = 386;
        int STOPPED         = 735;
        int COMPLETED       = 296;
        int PLAYING         = 791;
        int PAUSED          = 470;
    }

    /**
     * Tag check on the path that collects buttons to reset for the other streams.
     */
    private static boolean isRendererForNoId(Object viewHolder) {
        return viewHolder instanceof NewsVideoRenderer;
    }

    /**
     * Casts unchecked, so it must come after isRendererForNoId in the chain.
     */
    private static NewsVideoRenderer asRendererForNoId(Object viewHolder) {
        return (NewsVideoRenderer) viewHolder;
    }

    /**
     * Asks the renderer for its button bound to the given URL; a null answer is dropped later by
     * isNonNullListenButtonForAll.
     */
    private static ListenButton getListenButtonForVideoId(String id, NewsVideoRenderer videosViewHolder) {
        return videosViewHolder.getListenButton(id);
    }

    /**
     * Tag check on the path that collects the current stream's buttons.
     */
    private static boolean isRendererForVideoId(Object viewHolder) {
        return viewHolder instanceof NewsVideoRenderer;
    }

    private static NewsVideoRenderer asRendererForVideoId(Object viewHolder) {
        return (NewsVideoRenderer) viewHolder;
    }

    /**
     * Asks the renderer for a button other than the one for the given URL; a null answer is
     * dropped by isNonNullListenButtonForOthers.
     */
    private static ListenButton getListenButtonExcludingId(String id, NewsVideoRenderer videosViewHolder) {
        return videosViewHolder.getListenViewExcludeId(id);
    }

    private static boolean isNonNullListenButtonForAll(ListenButton listenButton) {
        return listenButton != null;
    }

    private static boolean isNonNullListenButtonForOthers(ListenButton listenButton) {
        return listenButton != null;
    }

    private static boolean isLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
        return layoutManager instanceof LinearLayoutManager;
    }

    private static LinearLayoutManager asLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
        return (LinearLayoutManager) layoutManager;
    }

    /**
     * With a null manager nothing happens.
     */
    private void updateStateOtherListenButtons(@Nullable LinearLayoutManager layoutManager,
        Consumer<ListenButton> mediaStopAction, String streamUrl) {
        if (layoutManager != null) {
            // Example: with 5 items of which only positions 1 and 2 are laid out, positions 0, 3
            // and 4 give no view and only two cards are asked.
            Stream
                .range(0, layoutManager.getItemCount())
                .map(i -> listenButtonForNoIdAt(layoutManager, streamUrl, i))
                .filter(AudioVideoItemController::isNonNullListenButtonForOthers)
                .forEach(mediaStopAction);
        }
    }

    /**
     * Adapts the stream's boxed index to the lookup, whose parameters come in a different order.
     */
    private ListenButton listenButtonForVideoIdAt(LinearLayoutManager layoutManager, String streamUrl, Integer i) {
        return getListenButtonByVideoId(layoutManager, i, streamUrl);
    }

    private ListenButton listenButtonForNoIdAt(LinearLayoutManager layoutManager, String videoUrl, Integer i) {
        return getListenButtonByNoId(layoutManager, i, videoUrl);
    }

    /**
     * Yields null when the position has no view, its tag is not a renderer, or the renderer has no
     * button for the URL.
     */
    @Nullable
    private ListenButton getListenButtonByVideoId(@NonNull LinearLayoutManager layoutManager, int itemPosition,
        String videoUrl) {
        return getCardView(layoutManager, itemPosition)
            .map(View::getTag)
            .filter(AudioVideoItemController::isRendererForVideoId)
            .map(AudioVideoItemController::asRendererForVideoId)
            .map(renderer -> getListenButtonForVideoId(videoUrl, renderer))
            .orElse(null);
    }

    /**
     * Same chain as getListenButtonByVideoId, but asks for the button excluding the URL.
     */
    @Nullable
    private ListenButton getListenButtonByNoId(@NonNull LinearLayoutManager layoutManager, int itemPosition,
        String videoUrl) {
        return getCardView(layoutManager, itemPosition)
            .map(View::getTag)
            .filter(AudioVideoItemController::isRendererForNoId)
            .map(AudioVideoItemController::asRendererForNoId)
            .map(renderer -> getListenButtonExcludingId(videoUrl, renderer))
            .orElse(null);
    }

    /**
     * Applies the given action to the current stream's buttons on each laid-out card.
     */
    private void executeOnAllAudioStreamView(@Nullable LinearLayoutManager layoutManager,
        Consumer<ListenButton> mediaPlayAction, String streamUrl) {
        if (layoutManager != null) {
            Stream
                .range(0, layoutManager.getItemCount())
                .map(integer -> listenButtonForVideoIdAt(layoutManager, streamUrl, integer))
                .filter(AudioVideoItemController::isNonNullListenButtonForAll)
                .forEach(mediaPlayAction);
        }
    }

    /**
     * findViewByPosition gives null for a position whose view is not laid out, so off-screen items
     * end the chain here.
     */
    @NonNull
    private Optional<View> getCardView(@NonNull LinearLayoutManager layoutManager, int pos) {
        return Optional.ofNullable(layoutManager.findViewByPosition(pos));
    }

    /**
     * Null when the list is null, has no layout manager, or its manager is not a
     * LinearLayoutManager; a GridLayoutManager extends LinearLayoutManager and passes.
     */
    @Nullable private LinearLayoutManager getLinearLayoutManager(@Nullable RecyclerView recyclerView) {
        return Optional
            .ofNullable(recyclerView)
            .map(RecyclerView::getLayoutManager)
            .filter(AudioVideoItemController::isLinearLayoutManager)
            .map(AudioVideoItemController::asLinearLayoutManager)
            .orElse(null);
    }

    public void updateListenButtonsStates(RecyclerView buttonsToUpdate, @PlayerState int state, String streamUrl) {

        LinearLayoutManager layoutManager = getLinearLayoutManager(buttonsToUpdate);
        // Without a LinearLayoutManager, neither the state action nor the reset runs.
        if (layoutManager != null) {
            switch (state) {
                case PlayerState.LOADING:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_ACTIVE, streamUrl);
                    break;
                case PlayerState.NOT_INITIALIZED:
                    // buttons of the current stream are left as they are
                    break;
                case PlayerState.READY:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_ACTIVE, streamUrl);
                    break;
                case PlayerState.ERROR:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_IDLE, streamUrl);
                    break;
                case PlayerState.STOPPED:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_IDLE, streamUrl);
                    break;
                case PlayerState.COMPLETED:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_IDLE, streamUrl);
                    break;
                case PlayerState.PLAYING:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_ACTIVE, streamUrl);
                    break;
                case PlayerState.PAUSED:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_PAUSED, streamUrl);
                    break;
                // Any value outside PlayerState shows the buttons as idle.
                default:
                    executeOnAllAudioStreamView(layoutManager, actions.ListenButtonActions.SHOW_IDLE, streamUrl);
            }

            // Runs after every branch, NOT_INITIALIZED included, so other streams' buttons are
            // reset even when this stream's are left alone.
            updateStateOtherListenButtons(layoutManager, actions.ListenButtonActions.RESET, streamUrl);
        }
    }
}
