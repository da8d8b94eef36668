/*
 * Runs the sleep timer as a coroutine in the given scope, either counting seconds down while
 * playback runs or tracking time left until the current item ends. Both modes write
 * remainingSeconds, exposed as sleepTimerSeconds, and report starts, changes, cancellation and
 * finishing as PlayerAction values in playbackState. setSleeper and setSleeperOnAudioFinish both
 * call resetSleeper first, which cancels the previous job before launching a new one.
 */
package com.evrolio.audioplayer.internal.ui.timer

import androidx.lifecycle.MutableLiveData

import app.player2.PlayerAction

import com.evrolio.audioplayer.internal.ui.player.expanded.millisRounded
import com.evrolio.logger.RingLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Suppress("MaxLineLength")
class SleepTimerManager(
    private val sleeperTimerPrefs: TimerPreferences,
    internal val playbackState: MutableLiveData<PlayerAction>,
    private val progress: StateFlow<Long>,
    private val duration: StateFlow<Long?>,
    private val isPlaying: StateFlow<Boolean>,
    private val viewModelScope: CoroutineScope,
    internal val playbackSpeed: StateFlow<Float>
    ) {

    /**
     * Null means no timer is active, and cancelSleeper checks this before it acts.
     */
    private var sleeperJob: Job? = null
    internal val remainingSeconds = MutableStateFlow<Long?>(null)
    private val secondsFlow = remainingSeconds.asStateFlow()
    /**
     * True while the timer tracks the item's end instead of minutes; it picks the type reported in
     * SleeperUpdated events.
     */
    private val atEpisodeEndState = MutableStateFlow(false)
    val sleeperAtEpisodeEnd: StateFlow<Boolean> = atEpisodeEndState.asStateFlow()
    val timerPickerValue: Int
        get() = sleeperTimerPrefs.getTimerPickerValue()
    val sleepTimerSeconds: StateFlow<Long?>
        get() = secondsFlow
    /**
     * 5 * 60 = 300, so one increase turns 600 seconds into 900.
     */
    private val stepSeconds = 5 * 60

    private fun clearJob() {
        RingLogger.info("Clearing sleeper job")
        sleeperJob?.cancel()
        sleeperJob = null
    }

    private fun currentTimerType(): TimerType {
        return if (sleeperAtEpisodeEnd.value) TimerType.AT_EPISODE_END else TimerType.MINUTES
    }

    internal fun resetSleeper() {
        RingLogger.info("Resetting sleeper")
        remainingSeconds.value = null
        clearJob()
    }

    /**
     * With no running job this does nothing and sends nothing; the CANCELED event goes out only
     * for user stops.
     */
    fun cancelSleeper(isStoppedByUser: Boolean) {
        RingLogger.info("Stopping sleeper")
        if (sleeperJob != null) {
            clearJob()
            remainingSeconds.value = null
            if (isStoppedByUser) {
                playbackState.value = PlayerAction.SleeperUpdated(
                    timerType = currentTimerType(),
                    timerAction = TimerAction.CANCELED
                )
            }
        }
    }

    /**
     * Returns null when no timer value is set; otherwise it adds 300 seconds, reports PLUS_5,
     * relaunches the countdown and returns Unit.
     */
    fun increaseSleeper(): Unit? {
        remainingSeconds.value?.let { seconds ->
            RingLogger.info("Increasing sleeper")
            val newValue = seconds + stepSeconds
            remainingSeconds.value = newValue
            playbackState.value = PlayerAction.SleeperUpdated(
                timerType = currentTimerType(),
                timerAction = TimerAction.PLUS_5
            )
            setSleeper(newValue, false)
        } ?: return null

        return Unit
    }

    /**
     * Nothing bounds the result, so 200 seconds becomes -100 and the relaunched countdown reports
     * SleeperFinished on its first emission.
     */
    fun decreaseSleeper() = remainingSeconds.value?.let { seconds ->
        RingLogger.info("Decreasing sleeper")
        val newValue = seconds - stepSeconds
        remainingSeconds.value = newValue
        playbackState.value = PlayerAction.SleeperUpdated(
            timerType = currentTimerType(),
            timerAction = TimerAction.MINUS_5
        )
        setSleeper(newValue, false)
    }

    fun setSleeper(seconds: Long, isSetByUser: Boolean) {
        RingLogger.info("Setting sleeper to $seconds seconds")
        resetSleeper()
        // Switching to a minute timer clears the end-of-item flag, so later events report MINUTES.
        atEpisodeEndState.value = false
        remainingSeconds.value = seconds
        if (isSetByUser) {
            // Stores whole minutes, for example 1800 seconds as 30; leftover seconds are dropped.
            sleeperTimerPrefs.setTimerPickerIndex((seconds / 60).toInt()) // last picker value
            playbackState.value = PlayerAction.SleeperStarted(
                timerType = TimerType.MINUTES
            )
        }

        // Counts down once per second while playback is running
        sleeperJob = viewModelScope.launch {
            // Each write to remainingSeconds and each play or pause change emits again, so the
            // decrement-then-wait step repeats every second while playing and stops while paused.
            remainingSeconds.combine(isPlaying) { secondsValue, playing ->
                secondsValue to playing
            }.collect { data ->
                val secondsLeftValue = data.first
                val isPlayingValue = data.second

                if (isPlayingValue && secondsLeftValue != null && secondsLeftValue > 0L) {
                    val incrementedValue = secondsLeftValue - 1L
                    remainingSeconds.value = incrementedValue
                    RingLogger.info("Sleeper sleepTimerSeconds.value $incrementedValue")
                    delay(1000)
                } else if (secondsLeftValue == null || secondsLeftValue <= 0L){
                    RingLogger.info("Sleeper playbackState.value = EvroLioAudioPlayerUserEvent.SleeperFinished")
                    playbackState.value = PlayerAction.SleeperFinished(
                        atTheEnd = false)
                    resetSleeper()
                }
            }
        }
    }

    fun setSleeperOnAudioFinish() {
        RingLogger.info("Setting sleeper finished.")
        resetSleeper()
        atEpisodeEndState.value = true
        // With no known duration nothing is launched, though the flag is already set and the old
        // timer cleared.
        duration.value?.let { duration ->
            val millisDuration = duration.millisRounded
            val millisDifference = millisDuration - progress.value.millisRounded
            remainingSeconds.value = millisDifference / 1_000
            playbackState.value = PlayerAction.SleeperStarted(
                timerType = TimerType.AT_EPISODE_END
            )
            sleeperJob = viewModelScope.launch {
                progress.collect { progressValue ->
                    val playbackLeft = (millisDuration - progressValue) / 1_000
                    // The cutoff grows with speed: at 1.5 the Long part is 1, so the cutoff is
                    // 1.99 and the timer finishes once 1 or fewer whole seconds remain.
                    if (playbackLeft > playbackSpeed.value.toLong() + 0.99) {
                        RingLogger.debug("Remaining time: $playbackLeft")
                        remainingSeconds.value = playbackLeft
                    } else {
                        RingLogger.info("Sleeper finished. Stop $playbackLeft")
                        playbackState.value = PlayerAction.SleeperFinished(
                            atTheEnd = true)
                        resetSleeper()
                    }
                }
            }
        }
    }
}
