// Stand-in for the bug-report SDK's GeneralNetworkInfo: the device's network as a report records it.
package com.jalvibex.library.serverapi.data.network;

import java.io.Serializable;

public class GeneralNetworkInfo implements Serializable {
}
