/*
 * Holds a lower and an upper bound of the same type.
 */
package dorviza

data class ApproximationBounds<T>(val lower: T, val upper: T)
