package pl.lordator.android.lib.audioplayer.internal.utils

import android.util.Log

private const val TAG = "AudioPlayer"

internal fun debug(message: String) {
    Log.d(TAG, message)
}

/** Logs under the simple class name of [source]; with [args], [message] is their format */
internal fun debug(source: Any, message: String, vararg args: Any?) {
    Log.d(source.javaClass.simpleName, if (args.isEmpty()) message else String.format(message, *args))
}

internal fun error(message: String, throwable: Throwable) {
    Log.e(TAG, message, throwable)
}

/** Logs under the simple class name of [source] */
internal fun error(source: Any, message: String, throwable: Throwable) {
    Log.e(source.javaClass.simpleName, message, throwable)
}
