/*
 * Routes a click to one of two static AboutActivity handlers, chosen by the type code fixed at
 * construction, so one listener class serves both logo views.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.view.View;

public final class AboutActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AboutActivity activity;

    public AboutActivityClickListener(AboutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the company-logo handler; any other value falls to the platform-logo
        // handler.
        switch (this.type) {
            case 0:
                AboutActivity.onCompanyLogoClicked(this.activity, view);
                return;
            default:
                AboutActivity.onPlatformLogoClicked(this.activity, view);
                return;
        }
    }
}
