/*
 * Masks identifying fields of network info objects in place. redact chooses the method by runtime
 * type, and leaves null or any other type untouched.
 */
package app.tracking;

import com.jalvibex.library.serverapi.data.network.CellularNetworkInfo;
import com.jalvibex.library.serverapi.data.network.GeneralNetworkInfo;
import com.jalvibex.library.serverapi.data.network.WifiNetworkInfo;
import com.jalvibex.library.util.StringUtils;

public abstract class NetworkInfoRedactor {

    public static void redactWifi(WifiNetworkInfo wifiNetworkInfo) {
        if (wifiNetworkInfo == null) {
            return;
        }

        // Only non-empty values are replaced, so a null or empty SSID or BSSID stays as it was and
        // still reads as absent, not as a placeholder.
        if (!StringUtils.isNullOrEmpty(wifiNetworkInfo.Ssid)) {
            wifiNetworkInfo.Ssid = "<redacted>";
        }

        if (!StringUtils.isNullOrEmpty(wifiNetworkInfo.Bssid)) {
            wifiNetworkInfo.Bssid = "<redacted>";
        }
    }

    public static void redactCellular(CellularNetworkInfo cellularNetworkInfo) {
        if (cellularNetworkInfo == null) {
            return;
        }

        if (!StringUtils.isNullOrEmpty(cellularNetworkInfo.NetworkOperatorName)) {
            cellularNetworkInfo.NetworkOperatorName = "<redacted>";
        }

        // Country and network codes get fixed numeric placeholders instead of text, so the fields
        // keep a code-like form.
        if (!StringUtils.isNullOrEmpty(cellularNetworkInfo.MobileCountryCode)) {
            cellularNetworkInfo.MobileCountryCode = "001";
        }

        if (!StringUtils.isNullOrEmpty(cellularNetworkInfo.MobileNetworkCode)) {
            cellularNetworkInfo.MobileNetworkCode = "01";
        }
    }

    public static void redact(GeneralNetworkInfo networkInfo) {
        if (networkInfo instanceof WifiNetworkInfo) {
            redactWifi((WifiNetworkInfo) networkInfo);
        } else if (networkInfo instanceof CellularNetworkInfo) {
            redactCellular((CellularNetworkInfo) networkInfo);
        }
    }
}
