/*
 * Offers a builder block for a fresh PlayerConfiguration and a property reading the shared
 * player's current one.
 */
package audio.player.config

import com.evrolio.audioplayer.external.EvroLioAudioPlayer

fun baseConfiguration(block: PlayerConfiguration.() -> Unit): PlayerConfiguration {
    return PlayerConfiguration().apply(block)
}

val baseConfiguration: PlayerConfiguration
    get() = EvroLioAudioPlayer.shared.baseConfiguration
