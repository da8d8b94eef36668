// Stand-in for the JalvibexAppearance of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** The app's customization of the SDK's report screens. */
public final class JalvibexAppearance {
    /** The SDK's own look, used until the app customizes it. */
    public static final JalvibexAppearance Default = new JalvibexAppearance();
}
