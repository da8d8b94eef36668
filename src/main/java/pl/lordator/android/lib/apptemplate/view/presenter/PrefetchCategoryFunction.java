/*
 * Picks one of two PrefetchUtil filters when it is built. apply runs filterSubcategories when type
 * is 0 and filterSchemeId for every other value, so one class can serve either mapping step in a
 * stream.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.domain.onet.model.Category;

public final class PrefetchCategoryFunction
	implements Function<Category, Category> {

	public final PrefetchUtil util;

	public final int type;

	public PrefetchCategoryFunction(PrefetchUtil prefetchUtil, int methodType) {
		type = methodType;
		util = prefetchUtil;
	}

	@Override
	public final Category apply(Category category) {
		switch (type) {
			case 0:
				return util.filterSubcategories(category);
			default:
				return util.filterSchemeId(category);
		}
	}

}
