/*
 * Lifecycle Observer that routes each emitted value to one of two static DetailAudioController
 * handlers, chosen by the kind fixed at construction.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.lifecycle.Observer;

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;

public final class DetailAudioObserver implements Observer {
    public final int kind;
    public final DetailAudioController controller;

    public DetailAudioObserver(DetailAudioController detailAudioController, int i) {
        this.kind = i;
        this.controller = detailAudioController;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts the value to SubscriptionStatus; any other kind unboxes a Boolean, so a
        // null value there throws.
        switch (this.kind) {
            case 0:
                DetailAudioController.m3subscribeToPaywall$lambda0(this.controller, (SubscriptionStatus) obj);
                return;
            default:
                DetailAudioController.m2subscribeToAudioPlayer$lambda1(this.controller, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
