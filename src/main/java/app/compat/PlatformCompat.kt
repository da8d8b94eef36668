/*
 * Exposes platform-dependent helpers as overridable methods. Suppressed exceptions are attached
 * through Throwable methods found reflectively, and the default random source is a PlatformRandom.
 */
package app.compat

import java.lang.reflect.Method

import kotlin.random.Random

import random.PlatformRandom

open class PlatformCompat {
    /**
     * If no such method was found, ?. skips the invoke and nothing is attached.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultPlatformRandom(): Random = PlatformRandom()

    object SuppressedMethods {
        // Looked up reflectively; null where Throwable does not declare the method.
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
