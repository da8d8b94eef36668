/*
 * Default resolver wraps the given item unchanged as a full-episode source; subclasses may
 * override it and may return null.
 */
package audio.player.config

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

abstract class PlayerSourceResolver {
    open suspend fun updateAudioPlayerItem(
        currentItem: EvroLioAudioPlayerItem
    ): AudioPlayerSource2? {
        return AudioPlayerSource2(
            item = currentItem,
            shouldPlayFullEpisode = true
        )
    }
}
