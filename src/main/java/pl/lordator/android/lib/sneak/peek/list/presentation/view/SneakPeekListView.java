package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Callbacks the sneak peek list presenter uses to drive its screen.
 */
public interface SneakPeekListView extends UiView {

    /**
     * Display elements for list of articles
     *
     * @param list of elements
     * @param afterRefresh if {@code true} list is rendered after refresh
     */
    void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> list, boolean afterRefresh);

    /**
     * Shows loading indicator
     */
    void showLoadingIndicator();

    /**
     * Hides loading indicator
     */
    void hideLoadingIndicator();

    /**
     * Hides error
     */
    void hideError();

    /**
     * Shows error
     */
    @Override
    void showError(@NonNull Object error);

    /**
     * Called to notify that all renders has been finished and adapter is ready to use
     */
    void onFinishRefreshing(boolean shouldRestoreOldState);

    /**
     * Triggered after player start playing
     */
    void onPlayerStarted();

    /**
     * Triggered after player stopped playing
     */
    void onPlayerStopped();
}
