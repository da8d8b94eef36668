/*
 * Holds the host app's widget settings: an optional news repository, a required click callback, an
 * optional event tracker and refresh intervals, all set through a Lombok builder.
 */
package pl.lordator.android.lib.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

@AllArgsConstructor
@Getter
@Builder
@ToString
public class WidgetConfiguration {
    @Nullable
    final WidgetRepository widgetRepository;
    @NonNull
    final OnWidgetItemClicked onWidgetItemClicked;
    /**
     * Receives the widget events; none are sent while it is null.
     */
    @Nullable
    final Tracker analytics;
    /**
     * When the builder leaves this unset, it defaults to a one-hour minimum and a four-hour
     * maximum; PeriodicalUpdater reads the minimum as its work period.
     */
    @Builder.Default
    private RefreshingConfig refreshingConfig = RefreshingConfig.builder().build();

    @AllArgsConstructor
    @Builder
    @Getter
    public static class RefreshingConfig {
        /**
         * Both intervals are in seconds, so the defaults are 3600 and 14400.
         */
        @Builder.Default
        private int minimumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(1L);
        @Builder.Default
        private int maximumTimeBeforeRefreshing = (int) TimeUnit.HOURS.toSeconds(4L);
    }

    public interface OnWidgetItemClicked {
        void onWidgetClicked(@NonNull String categoryId, @NonNull String categoryName, @NonNull String itemId);
        void onWidgetCategoryClicked(@NonNull String id);
    }
}
