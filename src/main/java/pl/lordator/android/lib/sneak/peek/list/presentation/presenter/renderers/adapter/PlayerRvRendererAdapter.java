/*
 * Adapts list models to renderers for a RecyclerView. Before each bind it passes the renderer to a
 * caller-supplied action, so callbacks can be injected (for example through setUp) each time a
 * holder is reused. On recycling it first runs cleanUp on base renderers and then destroys any
 * video controller. Sticky header queries are answered from flags on each item's model.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrolio.player.EvroLioPlayerViewController;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;

import rx.functions.Action1;

/**
 * Renderer adapter that destroys the video players of news video renderers when their
 * view holders are recycled or the adapter is detached from the recycler view.
 */
public class PlayerRvRendererAdapter extends RVRendererAdapter<BaseSneakPeekModel> implements StickyHeaderLayout.StickyAdapter {

    /**
     * Runs for every renderer in updateRendererExtraValues, before the superclass call.
     */
    private Action1<Renderer> setCallbacks;

    public PlayerRvRendererAdapter(Action1<Renderer> setCallbacks, RendererBuilder itemListProvider, AdapteeCollection rendererFactory) {
        super(itemListProvider, rendererFactory);
        this.setCallbacks = setCallbacks;
    }

    private static NewsVideoRenderer castToNewsVideoRenderer(Renderer itemRenderer) {
        return (NewsVideoRenderer) itemRenderer;
    }

    private static boolean isNewsVideoRenderer(Renderer itemRenderer) {
        return itemRenderer instanceof NewsVideoRenderer;
    }

    /**
     * Null-safe for both the renderer and its controller, which stays null until the renderer's
     * first render.
     */
    public static void destroyPlayer(NewsVideoRenderer newsVideoRenderer) {
        if (newsVideoRenderer != null && newsVideoRenderer.getPlayerViewController() != null) {
            newsVideoRenderer.getPlayerViewController().onDestroy();
        }
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull RendererViewHolder holder) {
        // cleanUp runs before the player is destroyed and before the superclass recycles the
        // holder, so callbacks and the tracker are released on every recycle.
        if (holder.getRenderer() instanceof BaseRenderer) {
            BaseRenderer renderer = (BaseRenderer) holder.getRenderer();
            renderer.cleanUp();
        }

        // Acts only for video renderers; map yields empty when the controller is null, so no
        // destroy call is made then.
        this.getNewsVideoRendererFromHolder(holder)
                .map(NewsVideoRenderer::getPlayerViewController)
                .ifPresent(EvroLioPlayerViewController::onDestroy);

        super.onViewRecycled(holder);
    }

    @Override
    public void updateRendererExtraValues(BaseSneakPeekModel item, Renderer renderer, int position) {
        // Callbacks are injected before delegating, so the renderer is set up again on every
        // rebind, including after an earlier cleanUp.
        setCallbacks.call(renderer);
        super.updateRendererExtraValues(item, renderer, position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.findAndDestroyAllNewsRenderers(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void findAndDestroyAllNewsRenderers(RecyclerView recyclerView) {
        // Walks every adapter position, but findViewHolderForAdapterPosition returns null for
        // positions that have no holder in the view; for example, with 50 items and 6 rows on
        // screen, only those rows' players are destroyed.
        for (int i = 0; i < getCollection().size(); i++) {
            // Retrieve view holder from current recycler view
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            // instanceof is also false for a null holder, which skips positions with no holder.
            if (holder instanceof RendererViewHolder) {
                getAndDestroyNewsRendererFromHolder((RendererViewHolder) holder);
            }
        }
    }

    private void getAndDestroyNewsRendererFromHolder(RendererViewHolder holder) {
        getNewsVideoRendererFromHolder(holder).ifPresent(PlayerRvRendererAdapter::destroyPlayer);
    }

    @NonNull
    private Optional<NewsVideoRenderer> getNewsVideoRendererFromHolder(@NonNull RendererViewHolder holder) {
        // ofNullable handles a holder with no renderer, and the filter runs before the cast, so
        // the cast cannot fail.
        return Optional.ofNullable(holder.getRenderer())
                .filter(PlayerRvRendererAdapter::isNewsVideoRenderer)
                .map(PlayerRvRendererAdapter::castToNewsVideoRenderer);
    }

    // Sticky header stuff

    @Override
    public boolean isEndOfSection(final int position) {
        // Assumes every item in the collection is a base sneak-peek model; the section end comes
        // from that model's flag.
        return ((BaseSneakPeekModel) getItem(position)).isEndsStickySection();
    }

    @Override
    public boolean isSticky(final int position) {
        // Whether a row sticks as a header is read straight from its model.
        return ((BaseSneakPeekModel) getItem(position)).isSticky();
    }
}
