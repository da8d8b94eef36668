// Stand-in for the ixrilio player SDK's ControlConfig (not in the tree): which built-in controls the player shows.
package com.ixrilio.android.player.controls

class ControlConfig private constructor(
    val muteControl: Boolean,
    val volumeControl: Boolean,
    val fullscreenControl: Boolean
) {
    class Builder {
        private var muteControl = false
        private var volumeControl = false
        private var fullscreenControl = false

        fun setMuteControl(enabled: Boolean) = apply { muteControl = enabled }
        fun setVolumeControl(enabled: Boolean) = apply { volumeControl = enabled }
        fun setFullscreenControl(enabled: Boolean) = apply { fullscreenControl = enabled }
        fun build() = ControlConfig(muteControl, volumeControl, fullscreenControl)
    }
}
