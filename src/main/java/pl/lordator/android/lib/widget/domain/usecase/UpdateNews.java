/*
 * A use case that starts a news update for one category and returns the content provider's stream
 * as is.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.Unit;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import rx.Observable;

public class UpdateNews {
    private WidgetContentProvider widgetContentProvider;

    @Inject
    public UpdateNews(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    /**
     * Emits Unit, so subscribers get no news data back, only notice that the update finished or
     * failed.
     */
    public Observable<Unit> updateNewsForCategory(String categoryId) {
        return widgetContentProvider.updateNewsForCategory(categoryId);
    }
}
