/*
 * Mutable holder of player feature switches, seek offsets and nested settings for sleep timer,
 * playback speed and beta features, each starting from a default.
 */
package audio.player.config

class PlayerConfiguration {
    var isQueueEnabled: Boolean = true
    var isDownloadEnabled: Boolean = true

    var isPlayerAlwaysVisible: Boolean = true
    /**
     * Declared val, so unlike the flags around it this always stays true.
     */
    val isUserQueueVisible: Boolean = true

    var isRingTrackerEnabled: Boolean = true
    var shouldUseLastPlayerItemOnStart: Boolean = true

    /**
     * Seek offsets are in milliseconds: 15 seconds back and 30 seconds forward.
     */
    var backwardOffsetInMs: Long = 15000
    var forwardOffsetInMs: Long = 30000

    /**
     * Nested settings are val properties built from constructor defaults, and their own fields are
     * read-only.
     */
    val sleepTimer = SleepTimerConfiguration()
    val playbackSpeed = PlaybackSpeedConfiguration()
    val betaConfiguration = BetaConfiguration()

    class BetaConfiguration(
        val isEnabled: Boolean = false,
        val label: String = "",
        val button: String = "",
        val feedbackUrl: String = "",
    )

    class SleepTimerConfiguration(
        private val isEnabled: Boolean = true,
        val defaultPickerValue: Int = 30,
        val predefinedValues: List<String> = listOf("15", "30", "60", "90", "120"),
        val pickerRange: IntRange = IntRange(1, 120)
    )

    /**
     * Speed multipliers: a default of 1, presets from 0.7 to 1.7, and a span from 0.5 to 3.
     */
    class PlaybackSpeedConfiguration(
        val defaultPickerValue: Float = 1F,
        val predefinedValues: List<Float> = listOf(0.7f, 1f, 1.2f, 1.5f, 1.7f),
        val startValue: Float = 0.5f,
        val endValue: Float = 3f
    )
}
