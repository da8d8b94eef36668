/*
 * Routes one Func1 to three repository steps by type: 0 wraps a categories error, 1 maps a (sneak
 * peeks, codename) pair to the news list, and any other value wraps a news-fetch error.
 */
package pl.lordator.android.lib.apptemplate.widget;

import androidx.core.util.Pair;

import rx.functions.Func1;

public final class RepositoryErrorHandler implements Func1 {

	public final AppTemplateWidgetRepository repository;

	public final int type;

	public RepositoryErrorHandler(AppTemplateWidgetRepository hostedRepository, int errorType) {
		repository = hostedRepository;
		type = errorType;
	}

	@Override
	public final Object call(Object o) {
		switch (type) {
			case 0:
				return AppTemplateWidgetRepository.wrapCategoriesError(repository, (Throwable) o);
			case 1:
				return AppTemplateWidgetRepository.toNewsList(repository, (Pair) o);
			default:
				return AppTemplateWidgetRepository.wrapFetchNewsError(repository, (Throwable) o);
		}
	}

}
