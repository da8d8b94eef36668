// Stand-in for the pause reasons of the com.jalvibex bug-report SDK (outside code, not served): the constants the tree names.
package com.jalvibex.library;

public enum PauseReason {
    Other,
    Reporting,
    Background,
    InternalUI,
    ResourcesInsufficiency
}
