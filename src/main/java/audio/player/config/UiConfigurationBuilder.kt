/*
 * Creates a default UiConfiguration, applies the given block to it and returns it.
 */
package audio.player.config

fun uiConfiguration(init: UiConfiguration.() -> Unit): UiConfiguration {
    val uiConfig = UiConfiguration()
    uiConfig.init()
    return uiConfig
}
