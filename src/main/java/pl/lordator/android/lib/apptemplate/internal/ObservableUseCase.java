/*
 * A UseCase whose observable is passed in by the caller instead of built here, so any Observable
 * can run through the base class's executor threads.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class ObservableUseCase extends UseCase {

  @Inject
  public ObservableUseCase(@NonNull ThreadExecutor threadExcutor, @NonNull PostExecutionThread postExecutionThread) {
    super(threadExcutor, postExecutionThread);
  }

  @NonNull
  @Override
  public Observable buildUseCaseObservable(Object... args) {
    // args[0] must be an Observable; calling with no arguments throws
    // ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
    return ((Observable) args[0]);
  }

  @Override
  public void execute(@NonNull Subscriber UseCaseSubscriber, Object... args) {
    // Passes the subscriber and arguments straight to the base class, which builds the observable
    // through buildUseCaseObservable.
    super.execute(UseCaseSubscriber, args);
  }
}
