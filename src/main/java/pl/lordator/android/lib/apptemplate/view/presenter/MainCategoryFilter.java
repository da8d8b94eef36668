/*
 * Adapts MainPresenter to stream callbacks: as a predicate it keeps the categories that
 * shouldBePresented approves, and as a function it swaps each category for the result of
 * setDefaultArea.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.domain.onet.model.Category;

public final class MainCategoryFilter implements Predicate<Category>, Function<Category, Category> {

	public final MainPresenter presenter;

	public MainCategoryFilter(MainPresenter target) {
		presenter = target;
	}

	@Override
	public boolean test(Category category) {
		return presenter.shouldBePresented(category);
	}

	@Override
	public Category apply(Category category) {
		return presenter.setDefaultArea(category);
	}
}
