package app.compat

import platform.PlatformSupport

/**
 * Holds the [PlatformCompat] implementation used by default.
 */
abstract class PlatformCompatHolder {
    companion object {
        /**
         * Created once when the companion initialises, then shared by every caller.
         */
        @JvmField
        val implementation: PlatformCompat = PlatformSupport()
    }
}
