/*
 * Loads a RelatedList as an Rx stream from a string argument, optionally combined with a nullable
 * link.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.article.model.related.RelatedList;

import rx.Observable;

public interface RelatedRepository {

    @NonNull
    Observable<RelatedList> related(@NonNull String related);

    @NonNull
    Observable<RelatedList> related(@NonNull String related, @Nullable String link);


}
