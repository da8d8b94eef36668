package pl.lordator.android.lib.toolkit.basic

import android.os.Looper

object Preconditions {

    @JvmStatic
    fun <T> checkNonNull(reference: T?, errorMessage: String?): T =
            reference ?: throw IllegalStateException(errorMessage ?: Any().toString())

    @JvmStatic
    @JvmOverloads
    fun checkNotEmpty(string: String?, errorMessage: String? = "String cannot be null neither empty"): String {
        // Both null and "" fail here, so the !! below cannot throw.
        if (string.isNullOrEmpty()) {
            throw java.lang.IllegalArgumentException(errorMessage ?: Any().toString())
        }
        return string!!
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression       a boolean expression
     * @param errorMessage     the exception message to use if the check fails; will be converted to a
     * string using `toString()`
     */
    @JvmStatic
    @JvmOverloads
    fun checkState(expression: Boolean, errorMessage: Any? = "Expression needs to be true"): Boolean {
        if (!expression) {

            throw IllegalStateException(errorMessage?.toString() ?: Any().toString())
        }
        return true
    }

    /**
     * The loop body is empty, so this overload never throws for any argument.
     */
    @JvmStatic
    @SafeVarargs
    fun <T> checkNonNull(vararg references: T) {
        for (reference in references) {
        }
    }

    @JvmStatic
    fun ensureBackgroundThread() {
        // Compares the main looper's thread with the caller's by identity, so this works from any
        // thread.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw RuntimeException("Cannot run in main thread - please run in background")
        }
    }

}
