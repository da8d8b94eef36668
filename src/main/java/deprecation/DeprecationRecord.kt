/*
 * Orders deprecation records so that a higher deprecation level compares greater. At equal levels,
 * a record that does not propagate to overrides ranks above one that does.
 */
package deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationRecord : Comparable<DeprecationRecord> {
    abstract val deprecationLevel: DeprecationLevelValue

    abstract val propagatesToOverrides: Boolean

    override fun compareTo(other: DeprecationRecord): Int = when (val diff = deprecationLevel.compareTo(other.deprecationLevel)) {
        0 -> if (!propagatesToOverrides && other.propagatesToOverrides) 1 else diff

        else -> diff
    }
}
