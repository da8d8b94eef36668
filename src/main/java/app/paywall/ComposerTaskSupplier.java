/*
 * Factory whose invoke makes one of two deferred calls chosen by variant: 0 sends
 * ComposerManager's show-offer event for a ShowTemplate, and any other value builds
 * DeviceLimitApi's Retrofit from a PaywallConfiguration.
 */
package app.paywall;

import functions.Factory;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.data.ComposerResult;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApi;

public final class ComposerTaskSupplier implements Factory {

    public final int variant;

    /**
     * Untyped and cast in invoke, so the values given must match the variant.
     */
    public final Object first;
    public final Object second;

    public ComposerTaskSupplier(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposerManager.sendShowOfferEvent((ComposerManager) this.first, (ComposerResult.ShowTemplate) this.second);

            default:
                return DeviceLimitApi.createRetrofit((DeviceLimitApi) this.first, (PaywallConfiguration) this.second);
        }
    }
}
