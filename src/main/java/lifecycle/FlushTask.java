/*
 * Runnable that calls flush(false) on its Dispatcher when run.
 */
package lifecycle;

import events.Dispatcher;

public final class FlushTask implements Runnable {
    public final Dispatcher dispatcher;

    public FlushTask(final Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.flush(false);
    }
}
