/*
 * Looks up, as an Rx stream, the article identifier belonging to a sneak-peek identifier.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import rx.Observable;

public interface ArticleIdRepository {

    @NonNull
    Observable<String> articleId(@NonNull String sneakPeekId);
}
