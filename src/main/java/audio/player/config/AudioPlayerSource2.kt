/*
 * Pairs a player item with a full-episode flag and gives the pair value semantics: equality and
 * hash both depend on the two fields, and the text form lists the item's id, title, progress and
 * URLs with the flag.
 */
package audio.player.config

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

class AudioPlayerSource2(
    val item: EvroLioAudioPlayerItem,
    val shouldPlayFullEpisode: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AudioPlayerSource2) {
            return false
        }

        if (item != other.item) {
            return false
        }

        return shouldPlayFullEpisode == other.shouldPlayFullEpisode
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // Combines the hashes with a multiplier of 31, e.g. an item hash of 10 with the flag true
        // gives 311.
        result = 31 * result + if (shouldPlayFullEpisode) 1 else 0
        return result
    }

    override fun toString(): String {
        return "AudioPlayerSource(id=${item.id}, title=${item.title}, progress=${item.progressInMs}, fragmentUrl=${item.fragmentUrl}, url=${item.url}, shouldPlayFullEpisode=$shouldPlayFullEpisode)"
    }
}
