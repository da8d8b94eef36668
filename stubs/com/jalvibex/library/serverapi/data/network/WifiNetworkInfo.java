// Stand-in for the bug-report SDK's WifiNetworkInfo: the Wi-Fi network's names.
package com.jalvibex.library.serverapi.data.network;

public class WifiNetworkInfo extends GeneralNetworkInfo {
    public String Ssid;
    public String Bssid;
}
