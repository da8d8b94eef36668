// Stand-in for the background-task result of the com.jalvibex bug-report SDK (outside code, not served): a result or
// the error that stopped the task.
package com.jalvibex.library.task;

public final class AsyncTaskResult<T> {
    private final T result;
    private final Throwable error;

    public AsyncTaskResult(T result) {
        this.result = result;
        this.error = null;
    }

    public AsyncTaskResult(Throwable error) {
        this.result = null;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public boolean hasError() {
        return error != null;
    }

    public Throwable getError() {
        return error;
    }
}
