/*
 * Substitutes each key that is a b_2 with the projection it carries, so star projections become
 * out-projections of their type.
 */
package dorviza

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.a2_2
import kotlin.reflect.jvm.internal.impl.types.r1_2
import kotlin.reflect.jvm.internal.impl.types.u1_2
import kotlin.reflect.jvm.internal.impl.types.y1_2

class CapturedTypeSubstitution : u1_2() {
    override operator fun get(key: r1_2): y1_2? {
        // Any key that is not a b_2 gets null, so no substitution is offered for it.
        val capturedTypeConstructor = key as? b_2 ?: return null
        // A star projection is replaced by an out-projection of its type
        if (capturedTypeConstructor.projection.isStarProjection) {
            return a2_2(Variance.OUT_VARIANCE, capturedTypeConstructor.projection.type)
        }
        // Any other projection is returned as is, keeping its variance.
        return capturedTypeConstructor.projection
    }
}
