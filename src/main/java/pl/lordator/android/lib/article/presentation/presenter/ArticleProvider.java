/*
 * Loads an article as an RxJava stream and decides whether the first result must be replaced by a
 * refresh. provideArticle runs a normal query, then resolveArticle checks two conditions: a
 * list-side modification timestamp newer than the one in the article's meta, or a stored copy
 * older than the configured cache age. If either holds, a second query with the quick-cache flag
 * set replaces the result. If that second query fails, the stream falls back to the first query.
 * Every query runs on the thread executor and delivers on the post-execution scheduler.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ArticleProvider {

    /**
     * Text that does not match this pattern fails to parse, and shouldUpdateDetailCompareWithList
     * then reports no update.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";

    @NonNull
    private final GetArticle getArticle;
    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final GetArticle.GetPaidArticle getPaidArticle;

    @Inject
    public ArticleProvider(@NonNull GetArticle getArticle,
                           @NonNull ThreadExecutor threadExecutor,
                           @NonNull PostExecutionThread postExecutionThread,
                           @NonNull ArticleConfiguration articleConfiguration) {
        this.getArticle = getArticle;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = articleConfiguration;

        // Without a paid-content delegate, every article is judged not paid. Otherwise the
        // delegate's isPaid decides.
        final ArticleConfiguration.PaidContentDelegate paidContentDelegate = articleConfiguration.getPaidContentDelegate();
        getPaidArticle = paidContentDelegate == null
                ? article -> false
                : paidContentDelegate::isPaid;
    }

    private Observable<Article> bareObservable(
            @NonNull String article, boolean isQuickCache) {
        // Unchecked.cast types the interactor's stream as Article. The query is subscribed on the
        // thread executor, and results come back on the post-execution scheduler.
        Observable<Article> unchecked = Unchecked.cast(Article.class,
                getArticle.bareObservable(article, isQuickCache, getPaidArticle));

        return unchecked.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    public Observable<Article> provideArticle(@NonNull String article, @Nullable String dateLastModified) {
        final Observable<Article> bareObservable = bareObservable(article, false);
        // The emitted Article goes to resolveArticle, which may swap this stream for a refreshed
        // one. The original observable is passed along so it can serve as the fallback.
        return bareObservable.flatMap(list -> resolveArticle(article, dateLastModified, bareObservable, list));
    }

    @Nullable
    private String getDateLastModifiedFromDetail(@Nullable Meta list) {
        String dateLastModifiedFromDetail = null;
        if (list != null) {
            dateLastModifiedFromDetail = list.getDateLastModified();
        }
        return dateLastModifiedFromDetail;
    }

    private Observable resolveArticle(String jsonUrl, @Nullable String dateLastModifiedFromList, Observable<Article> queryArticle, Article queryAndPersistArticle) {
        // Either check alone triggers a quick-cache re-query. On its error, the deferred fallback
        // resubscribes to the first query's observable.
        if (shouldUpdateDetailCompareWithList(dateLastModifiedFromList, getDateLastModifiedFromDetail(queryAndPersistArticle.getMeta()))) {
            return bareObservable(jsonUrl, true)
                    .onErrorResumeNext(Observable.defer(() -> queryArticle));
        } else if (shouldUpdateDetailCompareWithCache(queryAndPersistArticle.getStoreTime())) {
            return bareObservable(jsonUrl, true)
                    .onErrorResumeNext(Observable.defer(() -> queryArticle));
        }
        return queryArticle;
    }

    private boolean shouldUpdateDetailCompareWithCache(long miliSecCache) {
        // The cache is judged expired when stored time plus the limit falls below the current time
        // in seconds. For example, stored 1000, limit 300 and now 1400 give 1300 - 1400 < 0, so a
        // refresh is due.
        return (miliSecCache + articleConfiguration.getDetailCacheMaxTimeInSeconds()) - TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis()) < 0;
    }

    private boolean shouldUpdateDetailCompareWithList(@Nullable String dateLastModifiedFromList, @Nullable String dateLastModifiedFromDetail) {
        // A missing timestamp on either side leaves nothing to compare, so no refresh is forced.
        if (TextUtils.isEmpty(dateLastModifiedFromList) || TextUtils.isEmpty(dateLastModifiedFromDetail)) {
            return false;
        }

        try {
            return toMillis(dateLastModifiedFromList) > toMillis(dateLastModifiedFromDetail);
        } catch (ParseException e) {
            L.e("ParseException", e);
        }
        return false;
    }

    private long toMillis(@NonNull String dateLastModified) throws ParseException {
        // SimpleDateFormat instances keep mutable parse state, so one is created per call instead
        // of being shared.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        Date dateLastModifiedList = formatter.parse(dateLastModified);
        return dateLastModifiedList.getTime();
    }
}
