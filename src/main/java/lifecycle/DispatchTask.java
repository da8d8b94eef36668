/*
 * Runnable that defers one Dispatcher.dispatch call, passing the three integers fixed at
 * construction in the same order.
 */
package lifecycle;

import events.Dispatcher;

public final class DispatchTask implements Runnable {
    public final Dispatcher dispatcher;
    public final int first;
    public final int second;
    public final int third;

    public DispatchTask(final Dispatcher dispatcher, final int i, final int i2, final int i3) {
        this.dispatcher = dispatcher;
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.first, this.second, this.third);
    }
}
