/*
 * Runs a caller-supplied Observable through UseCase. buildUseCaseObservable returns the first
 * argument passed to execute, cast to Observable. The constructor hands the thread executor and
 * post-execution thread to UseCase, and execute passes its arguments through unchanged.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * Use case that runs the Observable passed to it as its first parameter.
 */
public class ObservableUseCase extends UseCase {

  @Inject
  public ObservableUseCase(@NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override
  @NonNull
  public Observable buildUseCaseObservable(Object... parameter) {
    // parameter[0] must be an Observable. An empty argument list throws
    // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
    return (Observable) parameter[0];
  }

  @Override
  public void execute(@NonNull Subscriber UseCaseSubscriber, Object... parameter) {
    super.execute(UseCaseSubscriber, parameter);
  }
}
