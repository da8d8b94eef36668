package com.evrolio.audioplayer.internal.data

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/**
 * Creates a MediaSourceFactory with ability to resolve media URL before playing.
 */
@OptIn(UnstableApi::class)
internal class ResolvingFactoryCreator(private val context: Context) {

    /**
     * Creates a resolving factory wrapping the default exoplayer MediaSourceFactory
     */
    fun create(): ResolvableMediaSource.ResolvingFactory {
        // The default factory decides which media types and formats are supported; the resolving
        // wrapper only changes the URI and start position.
        return ResolvableMediaSource.ResolvingFactory(
            DefaultMediaSourceFactory(context))
    }

}
