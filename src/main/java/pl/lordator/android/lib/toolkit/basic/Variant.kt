/*
 * Gates debug-only or release-only work on a build type string.
 */
package pl.lordator.android.lib.toolkit.basic

import androidx.annotation.CheckResult

object Variant {

    @JvmStatic
    @CheckResult
    fun isDebug(buildType: String?): Boolean {
        // Only an exact "release" is non-debug, so null, an empty string or "Release" all count as
        // debug.
        return "release" != buildType
    }

    @JvmStatic
    fun whenDebug(runnable: Runnable, buildType: String?) {
        if (isDebug(buildType)) {
            runnable.run()
        }
    }

    @JvmStatic
    fun whenNotDebug(runnable: Runnable, buildType: String?) {
        if (!isDebug(buildType)) {
            runnable.run()
        }
    }
}
