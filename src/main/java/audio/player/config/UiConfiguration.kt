/*
 * Mutable UI settings: colors as strings, a font as an integer, plus layout and logo flags.
 */
package audio.player.config

class UiConfiguration {
    var primaryColor: String = ""
    var actionButtonTextColor: String = "#383838"

    var primaryFont: Int = 0

    var isProgressBarInCollapsedPlayerOnTop: Boolean = true
    var is11LabsLogoVisible: Boolean = false
}
