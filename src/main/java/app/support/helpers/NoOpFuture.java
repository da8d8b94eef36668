/*
 * A FutureTask whose set and setException are made public, so outside code can complete it
 * directly rather than by running a task.
 */
package app.support.helpers;

import java.util.concurrent.FutureTask;

public final class NoOpFuture extends FutureTask
{
    public static final NoOpRunnable EMPTY_TASK = new NoOpRunnable();

    public NoOpFuture()
    {
        super(EMPTY_TASK, null);
    }

    @Override
    public void set(final Object o)
    {
        super.set(o);
    }

    @Override
    public void setException(final Throwable throwable)
    {
        super.setException(throwable);
    }
}
