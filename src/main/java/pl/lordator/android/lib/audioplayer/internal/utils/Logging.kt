package pl.lordator.android.lib.audioplayer.internal.utils

import android.util.Log

private const val TAG = "AudioPlayer"

internal fun debug(message: String) {
    Log.d(TAG, message)
}

/** Logs under the simple class name of [source] */
internal fun debug(source: Any, message: String) {
    Log.d(source.javaClass.simpleName, message)
}

internal fun error(message: String, throwable: Throwable) {
    Log.e(TAG, message, throwable)
}

/** Logs under the simple class name of [source] */
internal fun error(source: Any, message: String, throwable: Throwable) {
    Log.e(source.javaClass.simpleName, message, throwable)
}
