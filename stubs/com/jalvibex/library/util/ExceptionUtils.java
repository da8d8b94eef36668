// Stand-in for the exception helpers of the com.jalvibex.library SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.util;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** True when the throwable or one of its causes is of the given type. */
    public static boolean hasSpecificException(Throwable throwable, Class<? extends Throwable> type) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
