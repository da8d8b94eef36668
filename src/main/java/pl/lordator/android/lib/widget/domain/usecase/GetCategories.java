/*
 * A use case that returns the category list by forwarding the call to the content provider.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

import rx.Observable;

public class GetCategories {

    private WidgetContentProvider widgetContentProvider;

    @Inject
    public GetCategories(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    /**
     * Takes no logo flag; it calls the provider's no-argument getCategories rather than
     * WidgetRepository.
     */
    public Observable<List<WidgetCategory>> getCategories() {
        return widgetContentProvider.getCategories();
    }
}
