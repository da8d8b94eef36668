/*
 * Multiplies the running hash by 31 and adds the value's hash, with null counting as zero.
 */
package hashing

object HashUtil {
    @JvmStatic
    fun extend(current: Int, obj: Any?): Int =
        (current * 31) + (obj?.hashCode() ?: 0)
}
