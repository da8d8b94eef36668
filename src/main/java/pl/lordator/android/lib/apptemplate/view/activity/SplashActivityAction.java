/*
 * Lets an RxJava Action0 call back into SplashActivity, picking the step by the type code given at
 * construction.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import rx.functions.Action0;

public final class SplashActivityAction implements Action0 {
    public final int type;
    public final SplashActivity activity;

    public SplashActivityAction(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call() {
        // Code 0 advances to the next splash step; any other code takes the back-button path.
        switch (this.type) {
            case 0:
                this.activity.goToNextStep();
                return;
            default:
                this.activity.onBackButtonClicked();
                return;
        }
    }
}
