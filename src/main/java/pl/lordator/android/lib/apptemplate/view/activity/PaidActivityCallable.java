/*
 * Wraps one of two PaidActivity routines as a Callable, picked by the type code fixed at
 * construction, so the routine can be handed to code that runs Callables.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import java.util.concurrent.Callable;

public final class PaidActivityCallable implements Callable {
    public final int type;
    public final PaidActivity activity;

    public PaidActivityCallable(PaidActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // Code 0 returns the prefetch result; every other value runs the configure routine.
        switch (this.type) {
            case 0:
                return PaidActivity.onPrefetch$lambda$11(this.activity);
            default:
                return PaidActivity.configure$lambda$19(this.activity);
        }
    }
}
