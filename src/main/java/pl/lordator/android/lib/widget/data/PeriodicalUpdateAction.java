/*
 * Adapts a call to PeriodicalUpdater.doNothing into a stateless RxJava Action0.
 */
package pl.lordator.android.lib.widget.data;

import rx.functions.Action0;

public final class PeriodicalUpdateAction implements Action0 {
    @Override
    public final void call() {
        PeriodicalUpdater.doNothing();
    }
}
