// Stand-in for the StorageType of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** Where a generation's report files are kept: the app's internal or external storage. */
public enum StorageType {
    Internal, External
}
