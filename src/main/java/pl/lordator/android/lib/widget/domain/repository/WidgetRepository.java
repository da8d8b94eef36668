/*
 * Sets out how categories and a category's news are fetched as RxJava Observables. The boolean
 * flags say whether logos or images should be included.
 */
package pl.lordator.android.lib.widget.domain.repository;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

import rx.Observable;

public interface WidgetRepository {
    Observable<List<WidgetCategory>> getCategories(boolean withLogo);
    Observable<List<WidgetNews>> getNews(String categoryId, boolean withImage);
}
