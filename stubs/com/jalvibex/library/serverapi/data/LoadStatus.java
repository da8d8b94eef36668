// Stand-in for the bug-report SDK's LoadStatus: how a bundle upload ended.
package com.jalvibex.library.serverapi.data;

public enum LoadStatus {
    Completed, Failed
}
