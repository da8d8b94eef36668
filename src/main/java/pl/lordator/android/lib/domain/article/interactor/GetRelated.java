/*
 * Use case that fetches related content for an article link, optionally narrowed by a taxonomy
 * string given as a second parameter. The number of parameters decides which repository overload
 * is called, and both parameters go through the same null-tolerant conversion.
 */
package pl.lordator.android.lib.domain.article.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * {@link UseCase} for retrieving related data.
 */
public class GetRelated extends UseCase {

    @NonNull
    private final RelatedRepository relatedRepository;

    @Inject
    public GetRelated(@NonNull RelatedRepository relatedRepository,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.relatedRepository = relatedRepository;
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(@Size(1) Object... params) {
        // Null parameters remain null after parsing; non-null values that are not Strings throw
        // ClassCastException.
        String articleLink = parseArgument(params[0]);
        // Exactly two parameters select the taxonomy overload. One parameter, or three or more,
        // fall through to the link-only call and any extras are dropped.
        if (params.length == 2) {
            return relatedRepository.related(articleLink, parseArgument(params[1]));
        }
        return relatedRepository.related(articleLink);
    }

    @Nullable
    private String parseArgument(Object argument) {
        return argument != null ? (String) argument : null;
    }
}
