/*
 * RxJava Action0 that wraps a Runnable and, when called, hands it to the timeout handler chosen by
 * the id: RemoteConfigTimeout for 0, SplashTimeout for any other value.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import rx.functions.Action0;

public final class RunnableAction implements Action0 {
    public final int id;
    public final Runnable runnable;

    public RunnableAction(Runnable runnable, int i) {
        this.id = i;
        this.runnable = runnable;
    }

    @Override
    public final void call() {
        switch (this.id) {
            case 0:
                RemoteConfigTimeout.runTimeoutAction(this.runnable);
                return;
            default:
                SplashTimeout.runTimeoutAction(this.runnable);
                return;
        }
    }
}
