/*
 * Forwards a click to one of two PushOnboardingActivity handlers, chosen by the type code fixed at
 * construction.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.view.View;

public final class PushOnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final PushOnboardingActivity activity;

    public PushOnboardingClickListener(PushOnboardingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the turn-on handler; any other code runs the skip handler, so every value
        // besides 0 acts as skip.
        switch (this.type) {
            case 0:
                PushOnboardingActivity.onTurnOnClick$lambda$1(this.activity, view);
                return;
            default:
                PushOnboardingActivity.onSkipClick$lambda$0(this.activity, view);
                return;
        }
    }
}
