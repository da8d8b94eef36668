/*
 * Builds an observable of the recommended sneak-peek list named in ArticleConfiguration, answering
 * from a shared time-limited cache before it asks the repository. buildUseCaseObservable returns
 * an empty list when no list id is configured or the JSON query cannot be built. Otherwise it
 * wraps the id in a getPredefinedList query. Each repository result is cached as it is emitted,
 * and the cache is cleared on error. fetch subscribes to bareObservable with the list id in the
 * background, discarding results through a DefaultSubscriber. The repository is field-injected
 * after the constructor runs, so the constructor must not use it.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class GetRecommended extends TypedUseCase<SneakPeekList> {

	@NonNull
	private final ThreadExecutor threadExecutor;
	@NonNull
	private final ArticleConfiguration articleConfiguration;
	@NonNull
	private final RecommendedCache recommendedCache;

	private static final String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";

	/**
	 * Set by GetRecommended_MembersInjector after construction and still null inside the
	 * constructor; package-private so the injector can assign it directly.
	 */
	@Inject @NonNull SneakPeekRepository sneakPeekRepository;

	@Inject
	public GetRecommended(@NonNull ThreadExecutor threadExecutor,
	                      @NonNull PostExecutionThread postExecutionThread,
	                      @NonNull ArticleConfiguration articleConfiguration) {
		super(threadExecutor, postExecutionThread);
		this.threadExecutor = threadExecutor;
		this.articleConfiguration = articleConfiguration;
		// The cache is one process-wide instance, and getInstance overwrites its max age, so the
		// most recently constructed GetRecommended decides the expiry for all of them.
		this.recommendedCache = RecommendedCache.getInstance(articleConfiguration.getRecommendedListCacheTimeInMs());
	}

	@NonNull
	@Override
	public Observable<SneakPeekList> buildUseCaseObservable(Object... formatIds) {
		final String listId = articleConfiguration.getRecommendedListId();
		// TextUtils.isEmpty treats both null and "" as missing, and either yields an empty list
		// instead of an error.
		if (TextUtils.isEmpty(listId)) {
			return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
		}
		final JSONObject query;
		try {
			query = new JSONObject().putOpt("listId", listId);
		} catch (final JSONException ex) {
			L.e("Cannot create json for list: " + listId);
			return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
		}
		final NextQuery.Builder builder = NextQuery.builder();
		final NextQuery nextQuery = builder
				.method(METHOD_GET_PREDEFINED_LIST)
				.query(query.toString())
				.build();
		// On a cache hit the repository is never called, even though the query has already been
		// built.
		final SneakPeekList cachedSneakPeekList = recommendedCache.getCachedList();
		if (cachedSneakPeekList != null) {
			return Observable.just(cachedSneakPeekList);
		}
		return sneakPeekRepository.sneakPeekList(nextQuery, true)
				.doOnNext(recommendedCache::cache)
				.doOnError(this::clearCache);
	}

	public void fetch() {
		if (!TextUtils.isEmpty(articleConfiguration.getRecommendedListId())) {
			bareObservable(articleConfiguration.getRecommendedListId())
					.observeOn(Schedulers.from(threadExecutor))
					.subscribeOn(Schedulers.io())
					.subscribe(new DefaultSubscriber<>());
		}
	}

	/**
	 * Takes a Throwable only to fit doOnError; the argument is ignored.
	 */
	public void clearCache(Throwable throwable) {
		recommendedCache.clean();
	}
}
