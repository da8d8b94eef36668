// Stand-in for the bug-report SDK's NetworkStatus: whether and how the device reaches the network.
package com.jalvibex.library.serverapi.data.network;

public enum NetworkStatus {
    NotReachable, ReachableViaWiFi, ReachableViaWWAN
}
