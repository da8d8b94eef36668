/*
 * Wraps a Category in an Rx Func1 for the widget repository. purpose 0 pairs a sneak-peek list
 * with the category codename, and any other value turns the list into an observable of its items,
 * cut to one when isHpLive is true.
 */
package pl.lordator.android.lib.apptemplate.widget;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

import rx.functions.Func1;

public final class CategoryPairFunction
	implements Func1 {

	public final Category category;

	public final int purpose;

	public CategoryPairFunction(Category sectionCategory, int segment) {
		purpose = segment;
		category = sectionCategory;
	}

	@Override
	public final Object call(Object o) {
		switch (purpose) {
			case 0:
				return AppTemplateWidgetRepository.pairCategoryWithList(category, (List) o);
			default:
				return AppTemplateWidgetRepository.fetchSneakPeeksFromList(category, (List) o);
		}
	}

}
