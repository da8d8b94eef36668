/*
 * Saves category settings by writing the ordered and hidden category lists through the repository,
 * then reporting one Unit once both writes are done. buildUseCaseObservable wraps the work in
 * Observable.defer, so the repository is called only when a subscriber arrives, not when the
 * observable is built; executeTyped only delegates to TypedUseCase.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class SaveCategoriesSettings extends TypedUseCase<Unit> {
    @NonNull
    private final CategoriesSettingsRepository categoriesSettingsRepository;

    @Inject
    public SaveCategoriesSettings(@NonNull final CategoriesSettingsRepository categoriesSettingsRepository,
                                  @NonNull final ThreadExecutor threadExecutor,
                                  @NonNull final PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.categoriesSettingsRepository = categoriesSettingsRepository;
    }

    // values[0]: ordered categories, values[1]: hidden categories; a null entry is left unchanged
    private Observable buildSaveObservable(Object[] values) {
        Observable<Unit> result1;
        Observable<Unit> result2;

        // values must hold at least two entries. A skipped write becomes
        // Observable.just(Unit.UNIT), so zip still has a source that emits once.
        result1 = values[0] != null ? categoriesSettingsRepository.setOrderedCategories((List) values[0]) : Observable.just(Unit.UNIT);
        result2 = values[1] != null ? categoriesSettingsRepository.setHiddenCategories((List) values[1]) : Observable.just(Unit.UNIT);

        // zip emits a single Unit only after both sources emit. An error from either write fails
        // the whole save, and a source that completes without emitting ends the save with no
        // value.
        return Observable.zip(result1, result2, (r1, r2) -> {
            return Unit.UNIT;
        });
    }

    @NonNull
    @Override
    public Observable<Unit> buildUseCaseObservable(Object... values) {
        return Observable.defer(() -> {
            return buildSaveObservable(values);
        });
    }

    @Override
    public void executeTyped(@NonNull Subscriber<Unit> subscriber, Object... values) {
        super.executeTyped(subscriber, values);
    }
}
