package pl.lordator.lib.dailyneeds.core.presentation.view;

import androidx.annotation.NonNull;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;

/**
 * View interface designed for core daily needs logic
 * Extend/implement if view is not DailyNeedsCoreView
 * @param <T> type of the content model rendered by the view
 */
public interface DailyNeedsCoreViewInterface<T extends DailyNeedsContentModel> {

    void renderView(T content);

    void showContent();

    void showError(@NonNull Throwable error);

    void showLoading();

    void showNoContent();
}
