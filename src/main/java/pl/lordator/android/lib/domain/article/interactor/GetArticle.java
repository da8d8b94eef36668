/*
 * Use case that unpacks up to three loosely typed parameters (an article link, an optional
 * category-entry flag and an optional paid-article check) and passes them to the article
 * repository. Missing trailing parameters fall back to false and to a check that never reports a
 * paid article. Scheduling and subscription are handled by the UseCase base, which receives both
 * executors in the constructor.
 */
package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link UseCase} for retrieving the Article data.
 */
public class GetArticle extends UseCase {

    @NonNull
    private final ArticleRepository articleRepository;

    @Inject
    public GetArticle(@NonNull ArticleRepository articleRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleRepository = articleRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(min = 1, max = 3) Object... params) {
        // Index 0 must be a String: a different type throws ClassCastException, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        String articleLink = (String) params[0];
        boolean isEntryOfCategory = false;
        if (params.length >= 2) {
            // The cast unboxes a Boolean, so a null second parameter throws NullPointerException.
            isEntryOfCategory = (boolean) params[1];
        }
        // Defaults to treating every article as not paid
        GetPaidArticle isPaidArticle = GetArticle::isNotPaid;
        if (params.length >= 3) {
            // Example: (link, true, checker) uses checker, while (link, true) keeps the default
            // check.
            isPaidArticle = (GetPaidArticle) params[2];
        }
        return articleRepository.article(articleLink, isEntryOfCategory, isPaidArticle);
    }

    private static boolean isNotPaid(Article article) {
        return false;
    }

    /**
     * Exposes the default check; it returns false for any article.
     */
    public static boolean isPaidArticle(Article article) {
        return isNotPaid(article);
    }

    public interface GetPaidArticle {
        boolean isPaid(@NonNull Article article);
    }

    @Override
    public void execute(@NonNull Subscriber subscriber, Object... params) {
        super.execute(subscriber, params);
    }
}
