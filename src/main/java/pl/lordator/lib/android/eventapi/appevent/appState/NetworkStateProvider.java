package pl.lordator.lib.android.eventapi.appevent.appState;

import android.net.wifi.WifiManager;

import javax.inject.Inject;

/**
 * The kind of network the device is on: "wifi" while connected to a Wi-Fi network, "mobile"
 * otherwise.
 */
public class NetworkStateProvider {
    private final WifiManager wifiManager;

    @Inject
    public NetworkStateProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public String getNetworkState() {
        return wifiManager != null && wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo() != null
                && wifiManager.getConnectionInfo().getNetworkId() != -1 ? "wifi" : "mobile";
    }
}
