package pl.lordator.android.lib.apptemplate.widget;

import io.reactivex.t_2;
import io.reactivex.u_2;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;

import rx.functions.Func1;

/**
 * group holds either a repository or a fetcher, depending on the constructor; each method casts it
 * to its own type.
 */
public final class CategoryNewsFetcher implements Func1, u_2 {

	public final Object group;

	public final boolean revalidate;

	public CategoryNewsFetcher(AppTemplateWidgetRepository repository, boolean ignoreCache) {
		group = repository;
		revalidate = ignoreCache;
	}

	public CategoryNewsFetcher(boolean ignoreCache, TermsAndPricesFetcher fetcher) {
		revalidate = ignoreCache;
		group = fetcher;
	}

	/**
	 * Valid only for an instance built with the repository constructor.
	 */
	@Override
	public Object call(Object o) {
		return AppTemplateWidgetRepository.fetchNewsForCategory(
			(AppTemplateWidgetRepository) group,
			revalidate,
			(Category) o
		);
	}

	/**
	 * Valid only for an instance built with the fetcher constructor.
	 */
	@Override
	public void subscribe(t_2 emitter) {
		TermsAndPricesFetcher.emitTermsAndPrices(revalidate, (TermsAndPricesFetcher) group, emitter);
	}

}
