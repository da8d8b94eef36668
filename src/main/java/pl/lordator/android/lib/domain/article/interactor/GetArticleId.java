/*
 * Use case that resolves an article identifier from a link. It first screens the link with
 * Android's URL validation, so malformed input yields an empty observable instead of a repository
 * call.
 */
package pl.lordator.android.lib.domain.article.interactor;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * {@link UseCase} for retrieving the Article identifier.
 */
public class GetArticleId extends UseCase {

    @NonNull
    private final ArticleIdRepository articleIdRepository;

    @Inject
    public GetArticleId(@NonNull ArticleIdRepository articleIdRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.articleIdRepository = articleIdRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(1) Object... params) {
        // Only the first parameter is read and extra ones are ignored; a non-String value throws
        // ClassCastException.
        String articleLink = (String) params[0];
        if (!URLUtil.isValidUrl(articleLink)) {
            // Completes without emitting items or an error, so subscribers receive only the
            // completion signal.
            return Observable.empty();
        }
        return articleIdRepository.articleId(articleLink);
    }
}
