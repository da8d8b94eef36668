/*
 * Pairs a throwable with a mutable flag saying whether it was handled.
 */
package pl.lordator.android.lib.audioplayer.internal.model

data class AudioPlayerError(
    var throwable: Throwable,
    var handled: Boolean
)
