package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Represents operating system actual version. Is a point to add more conditional boolean methods.
 */
public final class OperatingSystem {

    /**
     * Always returns true, so every caller takes the Lollipop-or-later branch; no runtime version
     * check happens here.
     */
    public static boolean isAtLeastLollipop() {
        return true;
    }

    /**
     * Throws even if reached through reflection, so this holder of static checks is never
     * instantiated.
     */
    private OperatingSystem() {
        throw new AssertionError("No instances please.");
    }

}
