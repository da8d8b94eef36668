// Stand-in for the bug-report SDK's CellularNetworkInfo: the mobile operator's names and codes.
package com.jalvibex.library.serverapi.data.network;

public class CellularNetworkInfo extends GeneralNetworkInfo {
    public String NetworkOperatorName;
    public String MobileCountryCode;
    public String MobileNetworkCode;
}
