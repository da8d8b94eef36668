/*
 * Pairs a type parameter with an in- and an out-projection, which are consistent when the
 * in-projection is a subtype of the out-projection.
 */
package dorviza

import kotlin.reflect.jvm.internal.impl.descriptors.t1_2
import kotlin.reflect.jvm.internal.impl.types.checker.h_2
import kotlin.reflect.jvm.internal.impl.types.i0_2

class TypeParameterProjections(
    val typeParameter: t1_2,
    val inProjection: i0_2,
    val outProjection: i0_2
) {
    fun isConsistent() = h_2.a.isSubtypeOf(inProjection, outProjection)
}
