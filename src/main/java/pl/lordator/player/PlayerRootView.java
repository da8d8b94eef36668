/*
 * FrameLayout with a fixed id that activities find through findView. It passes fullscreen requests
 * to the PlayerRootFragment registered on it and reports fullscreen state from that fragment. At
 * construction it adds a 0x0 SurfaceView as its first child, and after inflation it inflates its
 * own layout into itself.
 */
package pl.lordator.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import core.FullscreenHost;
import core.LayoutIds;
import core.ViewIds;

public class PlayerRootView extends FrameLayout implements FullscreenHost {

    public PlayerRootFragment fragment;

    public PlayerRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(ViewIds.player_root_view);
        SurfaceView surfaceView = new SurfaceView(getContext());
        addView(surfaceView, 0, 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), LayoutIds.player_root_view, this);
    }

    @Override
    public void setFullscreen(BasePlayerView playerView, boolean fullscreen) {
        // A request to enter fullscreen is accepted from any player, but a request to exit only
        // from the player the fragment currently holds, so another player cannot end someone
        // else's fullscreen. Nothing happens if no fragment is registered yet.
        if (this.fragment != null
                && playerView != null
                && (fullscreen || (this.fragment.getPlayerView() != null && this.fragment.getPlayerView().equals(playerView)))) {
            this.fragment.setFullscreen(playerView, fullscreen);
        }
    }

    public void exitFullscreen() {
        if (this.fragment != null && this.fragment.getPlayerView() != null) {
            // Goes through the current player's own setFullscreen rather than calling the fragment
            // directly.
            this.fragment.getPlayerView().setFullscreen(false);
        }
    }

    @Override
    public boolean isFullscreen() {
        // Reports false while no fragment is registered.
        return this.fragment != null && this.fragment.isFullscreen();
    }

    @NonNull
    public static PlayerRootView findView(@NonNull final Activity activity) {
        // findViewById returns null if the activity's layout has no view with this id.
        return activity.findViewById(ViewIds.player_root_view);
    }
}
