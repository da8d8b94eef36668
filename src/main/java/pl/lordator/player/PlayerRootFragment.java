/*
 * Retained fragment that switches a player between inline and fullscreen by moving the player's
 * inner container between the player view and this fragment's root layout. Entering fullscreen
 * also requests landscape and the full-screen window flag; leaving restores the orientation
 * recorded when the fragment was first attached. It registers itself with the activity's
 * PlayerRootView in onActivityCreated. setFullscreen stores the player and mode, and
 * restoreFullscreen applies them again, including when the view is recreated in onCreateView.
 */
package pl.lordator.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import core.LayoutIds;
import core.ViewIds;

public class PlayerRootFragment extends Fragment {

    public ViewGroup container;
    public ViewGroup rootContainer;
    public boolean fullscreen;
    public BasePlayerView playerView;
    /**
     * -1 means not yet recorded. If the activity's requested orientation is itself -1
     * (SCREEN_ORIENTATION_UNSPECIFIED), the value stays unrecorded and is read again on the next
     * attach.
     */
    public int originalOrientation = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the player, container, mode and original orientation across configuration changes,
        // such as the rotation that fullscreen itself causes, so onCreateView can apply the mode
        // again.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootContainer = (ViewGroup) inflater.inflate(LayoutIds.player_root_fragment, container, false);
        restoreFullscreen();
        return rootContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lets PlayerRootView pass fullscreen requests here. The surface refresh
        // restores the player's rendering after the view is recreated.
        PlayerRootView.findView(getLifecycleActivity()).fragment = this;
        setupOriginalOrientation();
        if (playerView != null) {
            playerView.refreshSurface();
        }
    }

    @Override
    public void onDestroyView() {
        if (rootContainer != null) {
            // Detaches the moved container from the old layout, because a view that still has a
            // parent cannot be added to the new one.
            rootContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        container = null;
        rootContainer = null;
        super.onDestroy();
    }


    @Nullable
    public BasePlayerView getPlayerView() {
        return playerView;
    }

    public void setupOriginalOrientation() {
        if (originalOrientation == -1) {
            // Recorded only once, so attaches after the switch to landscape do not overwrite the
            // orientation that exitFullscreen restores.
            originalOrientation = getLifecycleActivity().getRequestedOrientation();
        }
    }

    public void enterFullscreen() {
        if (container != null && rootContainer != null && playerView != null) {
            // ViewGroup.removeView ignores a view that is not its child, and the existence check
            // below keeps the container from being added twice.
            playerView.removeView(container);
            if (!isViewExists(rootContainer, container)) {
                rootContainer.addView(container);
            }
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getLifecycleActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void exitFullscreen() {
        if (container != null && rootContainer != null && playerView != null) {
            rootContainer.removeView(container);
            if (!isViewExists(playerView, container)) {
                playerView.addView(container);
            }
            getLifecycleActivity().setRequestedOrientation(originalOrientation);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(@Nullable BasePlayerView playerView, boolean fullscreen) {
        this.playerView = playerView;
        this.fullscreen = fullscreen;
        // When leaving fullscreen with a known container, the container sits in rootContainer,
        // where the player's findViewById would not reach it, so the stored reference is kept.
        if ((this.container == null || fullscreen) && playerView != null) {
            container = playerView.findViewById(ViewIds.player_container);
        }
        restoreFullscreen();
    }

    public void restoreFullscreen() {
        if (this.fullscreen) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }
    }

    /**
     * Compares only direct children using equals; deeper descendants are not searched.
     */
    public boolean isViewExists(@NonNull final ViewGroup root, @NonNull final View view) {
        for (int index = 0, count = root.getChildCount(); index < count; index++) {
            if (view.equals(root.getChildAt(index))) {
                return true;
            }
        }
        return false;
    }
}
