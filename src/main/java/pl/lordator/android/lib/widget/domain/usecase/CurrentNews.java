/*
 * A use case that exposes the current news for a category by passing the request to the content
 * provider and handing back the provider's stream unchanged.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class CurrentNews {

    private WidgetContentProvider widgetContentProvider;

    @Inject
    public CurrentNews(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    /**
     * The category id goes through as is; because of the Optional wrapper, an emission may carry
     * no news list.
     */
    public Observable<Optional<WidgetNewsList>> getCurrentNewsForCategory(String categoryId) {
        return widgetContentProvider.currentNewsForCategory(categoryId);
    }
}
