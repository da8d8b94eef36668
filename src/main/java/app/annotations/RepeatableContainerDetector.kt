/*
 * Sets the caller-owned foundRepeatable flag when a visited annotation's class id equals the
 * constant from e0_2.a; the flag is only set, never cleared, here.
 */
package app.annotations

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.e0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.n0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.m1_2
import names.ClassId

class RepeatableContainerDetector(
    @JvmField val foundRepeatable: Ref.BooleanRef,
) : p0_2 {
    override fun visitAnnotation(classId: ClassId, source: m1_2): n0_2? {
        if (classId == e0_2.a.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            foundRepeatable.element = true
        }
        // No n0_2 is returned for any annotation.
        return null
    }

    override fun visitEnd() {
    }
}
