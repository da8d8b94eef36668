package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.Model;

/**
 * This has the same simple name as the baseui UiView it extends, so the parent is named in full. M
 * ties renderFreeContent to one Model type.
 */
public interface UiView<M extends Model>  extends pl.lordator.android.lib.baseui.view.UiView {

    void showProgress();

    void hideProgress();

    void hidePaywallProgress();

    /**
     * Shows a loader below the content while it is being completed (paid part).
     */
    void addBottomLoader();

    void removeBottomLoader();

    void showRetry();

    void hideRetry();

    void hideContent();

    void renderFreeContent(@NonNull M model);

    void notifyToolbarThatArticleLoadedSuccess();
    void notifyToolbarThatArticleLoadedError();
}
