// Stand-in for the object helpers of the com.jalvibex.library SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.util;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A key naming this very instance (class name and identity hash), for maps kept per activity or theme. */
    public static String getInstanceKey(Object instance) {
        return instance.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(instance));
    }
}
