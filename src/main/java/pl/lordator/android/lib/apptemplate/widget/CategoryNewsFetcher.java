/*
 * Serves two unrelated pipelines, with group holding whichever owner the constructor received. As
 * an Rx 1 Func1 it loads news for a Category through the widget repository with the stored
 * ignoreCache flag. As an RxJava 2 ObservableOnSubscribe it hands the emitter to
 * TermsAndPricesFetcher.emitTermsAndPrices.
 */
package pl.lordator.android.lib.apptemplate.widget;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;

import rx.functions.Func1;

public final class CategoryNewsFetcher implements Func1, ObservableOnSubscribe {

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

	@Override
	public Object call(Object o) {
		return AppTemplateWidgetRepository.fetchNewsForCategory(
			(AppTemplateWidgetRepository) group,
			revalidate,
			(Category) o
		);
	}

	@Override
	public void subscribe(ObservableEmitter emitter) {
		TermsAndPricesFetcher.emitTermsAndPrices(revalidate, (TermsAndPricesFetcher) group, emitter);
	}

}
