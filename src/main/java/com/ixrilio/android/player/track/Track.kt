// Written from its callers: stands for the ixrilio player SDK's track contract (not in the tree), shared by the audio, video and subtitle track models.
package com.ixrilio.android.player.track

interface Track {
    val rendererIndex: Int
    val trackGroupIndex: Int
    val index: Int

    /** 1 for audio, 2 for video, 3 for subtitles */
    fun getType(): Int
}
