/*
 * Bundles three callbacks over one untyped target, and each method casts target to the type it
 * needs. call passes the Boolean prefetch result to SplashPresenter.onPrefetchResult, the
 * one-argument test asks a RemoteConfiguration whether a category is supported, and the indexed
 * test compares codenames.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;

import rx.functions.Action1;

public final class SplashCategoryAction
	implements IndexedPredicate<Category>, Action1<Boolean>, Predicate<Category> {

	/**
	 * Only the methods that match the constructor argument's runtime type can run; the others
	 * throw ClassCastException.
	 */
	public final Object target;

	public SplashCategoryAction(Object splashTarget) {
		target = splashTarget;
	}

	@Override
	public void call(Boolean shouldShowTag) {
		SplashPresenter.onPrefetchResult((SplashPresenter) target, shouldShowTag);
	}

	@Override
	public boolean test(Category category) {
		return ((RemoteConfiguration) target).isCategorySupported(category);
	}

	/**
	 * Throws ClassCastException unless target is the codename String looked for.
	 */
	@Override
	public boolean test(int index, Category category) {
		return ((String) target).equals(category.getCodename());
	}

}
