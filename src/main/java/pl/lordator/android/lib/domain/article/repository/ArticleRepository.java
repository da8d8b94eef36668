/*
 * Loads an Article as an Rx stream by its identifier, with overloads that add a force-refresh
 * flag, or a preview-mode flag together with a GetArticle.GetPaidArticle argument.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;

import rx.Observable;

public interface ArticleRepository {

    @NonNull
    Observable<Article> article(@NonNull String articleId);

    @NonNull
    Observable<Article> article(@NonNull String articleId, boolean forceRefresh);

    @NonNull
    Observable<Article> article(@NonNull String articleId, boolean isPreviewMode, @NonNull GetArticle.GetPaidArticle getPaid);

}
