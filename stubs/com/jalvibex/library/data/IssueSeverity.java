// Stand-in for the IssueSeverity of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** A reported issue's severity; the server takes it as a number, 1 the most severe. */
public enum IssueSeverity {
    Blocker(1), Critical(2), Major(3), Medium(4), Minor(5), Trivial(6);

    private final int intValue;

    IssueSeverity(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
