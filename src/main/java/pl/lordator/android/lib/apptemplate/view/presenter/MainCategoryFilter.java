package pl.lordator.android.lib.apptemplate.view.presenter;

import app.util.functional.ListenerEvent;
import app.util.functional.Predicate2;

import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Both the filter and the mapping step delegate to the same MainPresenter.
 */
public final class MainCategoryFilter implements Predicate2<Category>, ListenerEvent<Category, Category> {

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
