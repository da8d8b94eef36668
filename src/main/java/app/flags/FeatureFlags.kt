/*
 * Holds one process-wide switch that enable() sets to true and nothing here resets.
 */
package app.flags

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object FeatureFlags {

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    private val TAG = FeatureFlags::class.java.canonicalName

}
