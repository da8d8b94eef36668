package pl.lordator.lib.android.eventapi.appevent.appState;

import android.telephony.TelephonyManager;

import javax.inject.Inject;

/**
 * The name of the mobile network operator the device is registered with; null without one.
 */
public class CarrierInfoProvider {
    private final TelephonyManager telephonyManager;

    @Inject
    public CarrierInfoProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public String getCarrierName() {
        String name = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        return name == null || name.isEmpty() ? null : name;
    }
}
