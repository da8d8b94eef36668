/*
 * Contract for reading and saving the ordered and hidden category lists, with each setter
 * returning an Observable of Unit that carries no value.
 */
package pl.lordator.android.lib.domain.onet.repository;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface CategoriesSettingsRepository {

    Observable<List<Category>> getOrderedCategories();

    Observable<Unit> setOrderedCategories(List<Category> categories);

    Observable<List<Category>> getHiddenCategories();

    Observable<Unit> setHiddenCategories(List<Category> categories);

}
