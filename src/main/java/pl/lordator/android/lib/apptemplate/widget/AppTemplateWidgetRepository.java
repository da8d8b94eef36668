/*
 * Supplies the widget with categories and news as Rx observables that run on a scheduler built
 * from the thread executor. getCategories reads the config, flattens and filters it, maps each
 * entry through the mapper and collects a list. getNews first finds a category by codename. It
 * then loads a sneak-peek list or a magazine by category type, pairs the result with the codename
 * and maps each sneak peek to WidgetNews. The package's callback classes reach the private steps
 * through the public static bridges, and failures surface as WidgetException with a localized
 * message.
 */
package pl.lordator.android.lib.apptemplate.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.MultiFunctionAdapter;
import pl.lordator.android.lib.apptemplate.search.DispatchingCallback;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DelegatingCallback;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AppTemplateWidgetRepository implements WidgetRepository {

	@NonNull
	private final GetConfig getConfig;

	@NonNull
	private final GetSneakPeekList getSneakPeekList;

	@NonNull
	private final GetMagazine getMagazine;

	@NonNull
	private final ImageUrlProvider imageUrlProvider;

	@NonNull
	private final ThreadExecutor threadExecutor;

	@NonNull
	private final WidgetMapper mapper;

	@NonNull
	private final Context context;

	public AppTemplateWidgetRepository(@NonNull GetConfig getConfig,
		@NonNull GetSneakPeekList getSneakPeekList,
		@NonNull GetMagazine getMagazine,
		@NonNull ImageUrlProvider imageUrlProvider,
		@NonNull ThreadExecutor threadExecutor,
		@NonNull WidgetMapper mapper,
		@NonNull Context context) {

		this.getConfig = getConfig;
		this.getSneakPeekList = getSneakPeekList;
		this.getMagazine = getMagazine;
		this.imageUrlProvider = imageUrlProvider;
		this.threadExecutor = threadExecutor;
		this.mapper = mapper;
		this.context = context;
	}

	/**
	 * RepositoryErrorHandler, CategoryNewsFetcher and CategoryPairFunction call these static
	 * bridges, and each bridge only forwards to a private member, taking the repository first when
	 * that member is an instance method.
	 */
	public static Observable wrapFetchNewsError(AppTemplateWidgetRepository repository, Throwable error) {
		return repository.buildFetchNewsError(error);
	}

	public static Boolean codenameMatches(String categoryCodename, Category category) {
		return matchesCodename(categoryCodename, category);
	}

	public static Observable toNewsList(AppTemplateWidgetRepository repository, Pair pair) {
		return repository.toNewsItems(pair);
	}

	public static Observable entriesOfCategory(Category category) {
		return sneakPeeksOfCategory(category);
	}

	/**
	 * The bridge takes ignoreCache before category, and newsForCategory swaps them back for
	 * fetchNewsByCategory, so keep both orders in step when editing.
	 */
	public static Observable fetchNewsForCategory(AppTemplateWidgetRepository repository, boolean ignoreCache, Category category) {
		return repository.newsForCategory(ignoreCache, category);
	}

	public static Observable wrapCategoriesError(AppTemplateWidgetRepository repository, Throwable error) {
		return repository.buildCategoriesError(error);
	}

	public static Boolean hasEntries(List list) {
		return isListPresent(list);
	}

	public static Observable fetchSneakPeeksFromList(Category category, List list) {
		return takeSneakPeeks(category, list);
	}

	public static Pair pairCategoryWithList(Category category, List list) {
		return pairWithCodename(category, list);
	}

	public static Boolean isSupportedCategory(Category category) {
		return isPresentableCategory(category);
	}

	public static WidgetNews mapToWidgetNews(AppTemplateWidgetRepository repository, Pair pair, SneakPeek sneakPeek) {
		return repository.toWidgetNews(pair, sneakPeek);
	}

	public static Observable resumeWithEmpty(Throwable error) {
		return emptyObservable(error);
	}

	@Override
	public Observable<List<WidgetCategory>> getCategories(boolean ignoreCache) {
		// The caller's ignoreCache goes into the config request. Any error along the chain is
		// replaced by RepositoryErrorHandler type 0, which emits a WidgetException holding the
		// error and the generic message.
		return getConfig.bareObservable(new GetConfig.Request(0, ignoreCache))
			.subscribeOn(Schedulers.from(threadExecutor))
			.flatMapIterable(new MultiFunctionAdapter(2))
			.filter(new MultiFunctionAdapter(18))
			.map(new DispatchingCallback(mapper, 19))
			.toList()
			.onErrorResumeNext(new RepositoryErrorHandler(this, 0));
	}

	@Override
	public Observable<List<WidgetNews>> getNews(String category, boolean ignoreCache) {
		// When no category matches, findCategory fails with the category-removed WidgetException
		// before the flatMap runs, so that error skips fetchNewsByCategory's handler and reaches
		// the subscriber unchanged.
		return findCategory(category)
			.flatMap(new CategoryNewsFetcher(this, ignoreCache));
	}

	private Observable<List<WidgetNews>> fetchNewsByCategory(Category category, boolean ignoreCache) {
		// Type 1 of RepositoryErrorHandler is not an error step: it turns the (sneak peeks,
		// codename) pair into the news list. Errors from fetching or mapping then go to type 2,
		// which keeps a WidgetException as it is and wraps anything else.
		return fetchSneakPeeksByCategory(category, ignoreCache)
			.flatMap(new RepositoryErrorHandler(this, 1))
			.onErrorResumeNext(new RepositoryErrorHandler(this, 2));
	}

	private Observable<Pair<List<SneakPeek>, String>> fetchSneakPeeksByCategory(Category category, boolean ignoreCache) {
		Observable<List<SneakPeek>> sneakPeeks;
		// Only types 4 and 6 load data. For any other type the observable completes without
		// emitting, so getNews completes with no list at all rather than an empty one.
		switch (category.getType()) {
			case 4:
				sneakPeeks = Unchecked.cast(SneakPeekList.class, getSneakPeekList.bareObservable(category.getQuery(), ignoreCache))
					.map(new MultiFunctionAdapter(19));
				break;

			case 6:
				// Type 6 flattens the magazine through two adapter steps and then gathers every
				// emitted item back into one list with toList.
				sneakPeeks = Unchecked.cast(Magazine.class, getMagazine.bareObservable(category.getQuery(), ignoreCache))
					.flatMapIterable(new MultiFunctionAdapter(20))
					.flatMap(new MultiFunctionAdapter(21))
					.toList();
				break;

			default:
				sneakPeeks = Observable.empty();
		}
		// Pairs the list with the category codename, which toWidgetNews later passes to the mapper
		// as the category part of each news id.
		return sneakPeeks.map(new CategoryPairFunction(category, 0));
	}

	@NonNull
	private Observable<Category> findCategory(String categoryCodename) {
		// This config request always passes false for ignoreCache; the getNews flag is used only
		// by the sneak-peek and magazine loads.
		return getConfig.bareObservable(new GetConfig.Request(0, false))
			.subscribeOn(Schedulers.from(threadExecutor))
			.flatMapIterable(new MultiFunctionAdapter(2))
			.filter(new CodenameFilter(categoryCodename, 5))
			.take(1)
			.switchIfEmpty(
				Observable.error(
					new WidgetException(
						context.getString(R.string.apptemplate_widget_error_category_removed),
						false
					)
				)
			);
	}

	private static Pair pairWithCodename(Category category, List<SneakPeek> sneakPeeks) {
		return Pair.create(sneakPeeks, category.getCodename());
	}

	private Observable toNewsItems(Pair<List<SneakPeek>, String> pair) {
		// Maps every sneak peek in pair.first through DelegatingCallback, which carries the pair,
		// and collects one list; an empty sneak-peek list yields an empty news list.
		return Observable.from(pair.first)
			.map(new DelegatingCallback(this, pair, 2))
			.toList();
	}

	private WidgetNews toWidgetNews(Pair<List<SneakPeek>, String> pair, SneakPeek sneakPeek) {
		return mapper.toNews(imageUrlProvider, sneakPeek, pair.second);
	}

	private Observable buildFetchNewsError(Throwable error) {
		// A WidgetException is re-emitted as it is so its own message survives; any other error is
		// wrapped with the generic message.
		if (error instanceof WidgetException) {
			return Observable.error(error);
		}
		return Observable.error(
			new WidgetException(
				error,
				context.getString(R.string.apptemplate_widget_error_generic_message),
				false
			)
		);
	}

	private Observable buildCategoriesError(Throwable error) {
		// Unlike buildFetchNewsError, this wraps every error, including one that is already a
		// WidgetException.
		return Observable.error(
			new WidgetException(
				error,
				context.getString(R.string.apptemplate_widget_error_generic_message),
				false
			)
		);
	}

	private static Boolean isPresentableCategory(Category category) {
		// Rejects types 5 and 8 and accepts every other type; for example, type 4 gives true.
		return category.getType() != 5
			&& category.getType() != 8;
	}

	private static Boolean matchesCodename(String categoryCodename, Category category) {
		// equals is called on the given codename, so a null argument throws NullPointerException,
		// while a null category codename just gives false.
		return categoryCodename.equals(category.getCodename());
	}

	private Observable newsForCategory(boolean ignoreCache, Category category) {
		return fetchNewsByCategory(category, ignoreCache);
	}

	private static Observable sneakPeeksOfCategory(Category category) {
		category.getType();
		// Emits the entries list once and filters it; CategoryPairFunction type 1 then splits it
		// into single items through takeSneakPeeks.
		return Observable.just(category.getEntries())
			.filter(new MultiFunctionAdapter(22))
			.flatMap(new CategoryPairFunction(category, 1))
			.onErrorResumeNext(new MultiFunctionAdapter(23));
	}

	private static Boolean isListPresent(List list) {
		// Checks only for null, so an empty list still counts as present.
		return list != null;
	}

	private static Observable takeSneakPeeks(Category category, List items) {
		// When isHpLive is true only the first item is emitted, otherwise all of them. For
		// example, five items give one or five, and an empty list gives take(0) and nothing.
		return Observable.from(items)
			.take(category.isHpLive() ? 1 : items.size());
	}

	private static Observable emptyObservable(Throwable throwable) {
		// Ignores the error and completes without emitting anything.
		return Observable.empty();
	}
}
