/*
 * Forwards playback commands to a bound media session service and gathers the service's reports
 * into one observable state model. Each command checks the local playing and visible flags, then
 * runInService gets the service manager from the connector observable, gives it the shared
 * callback and runs the command on the main thread. Both play() and the callback change the same
 * AudioPlayerStateModel held in a BehaviorSubject, which emits it again after every change. play()
 * gets the audio channel before anything else, and later state reports take or release it.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.audio.AudioManager
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerError
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationManager
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.PlayServiceManager
import pl.lordator.android.lib.audioplayer.internal.service.RxServiceConnector
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error

internal class ServiceAudioPlayer : AudioPlayer {

    private var serviceConnector = RxServiceConnector(AudioPlayerConfiguration.context)

    private val allMediaService = serviceConnector.createObservable(
        AllMediaSessionService::class.java,
        AllMediaSessionService.AllMediaBinder::class.java
    )

    /**
     * hide() gives callers a plain Observable they cannot push values into, and as a
     * BehaviorSubject it sends each new subscriber the latest model at once.
     */
    internal fun playerModelUpdates() = playerModelObservable.hide()

    /**
     * These two flags decide serviceIsRunning; play and stop set them before the service answers,
     * and state reports also change visible.
     */
    var visible = false
    var playing = false

    /**
     * createDefault gives the subject a value from the start, so the null check in updateModel
     * passes from the first update.
     */
    private val playerModelObservable = BehaviorSubject.createDefault(AudioPlayerStateModel())
    private val audioManagerHelper = AudioManager(AudioPlayerConfiguration.context, this)
    private val audioBarNotificationHelper = AudioPlayerNotificationManager()

    //region Service invocation
    private fun runInService(action: PlayServiceManager.() -> Unit) {
        // Each call subscribes anew and takes only the first binder the connector emits, so the
        // action runs once and the subscription then completes.
        allMediaService
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .map(AllMediaSessionService.AllMediaBinder::getPlayServiceManager)
            .doOnNext {
                // The callback is set again with every command, so a rebound service still reports
                // state back to this player.
                it.callback = callback
            }
            .subscribe(
                {
                    it.action()
                },
                {
                    error(this, "Problem with service:", it)
                }
            )
    }

    private fun serviceIsRunning(): Boolean {
        // The service counts as running while playing or while still visible, for example when
        // paused, so seek, backward and forward are dropped only once both flags are false.
        val running = playing || visible
        if (!running) {
            debug(this, "Service not running ")
        }
        return running
    }
    //endregion

    //region Service callbacks
    private var callback = object : MediaCallback {

        override fun updatePlayerState(playerState: Int) {
            debug(this, "player state: $playerState")
            when (playerState) {
                // state in which the audio channel is taken
                791 -> {
                    visible = true
                    audioManagerHelper.gainAudioChannel()
                }

                // states in which the audio channel is released
                296,
                386,
                735 -> {
                    visible = false
                    audioManagerHelper.clearAudio()
                }

                else -> {
                    debug(this, "Clear audio not needed: $playerState")
                }
            }
            // Every reported state is stored, including those handled by the else branch.
            updateModel {
                this.playerState = playerState
            }
        }

        override fun updateProgressBar(progress: Long) {
            updateModel {
                this.progress = progress
            }
        }

        override fun updateDuration(duration: Long) {
            updateModel {
                this.durationInSeconds = duration
            }
        }

        override fun error(e: Throwable) {
            updateModel {
                // This path sets the state to 386 through updateModel alone, so unlike
                // updatePlayerState it changes neither visible nor the audio channel.
                this.playerState = 386
                this.playerError = AudioPlayerError(e, false)
            }
        }
    }
    //endregion

    private fun updateModel(update: AudioPlayerStateModel.() -> Unit) {
        // The same model object is changed in place and then emitted again, so subscribers that
        // kept an earlier emission also see the change.
        val model = playerModelObservable.value
        if (model != null) {
            model.update()
            playerModelObservable.onNext(model)
        }
    }

    //region API
    override fun play(requestData: AudioPlayerRequestData) {
        // If the audio channel cannot be gained, play ends with playing false, the model unchanged
        // and no command sent to the service.
        if (!audioManagerHelper.gainAudioChannel()) {
            error(
                this,
                "Cannot gain audio channel",
                IllegalStateException("Cannot gain audio channel")
            )
            playing = false
            return
        }
        debug(this, "play: $requestData")
        playing = true
        visible = true
        updateModel {
            title = requestData.title
            imageUrl = requestData.imageUrl
            artist = requestData.artist
            url = requestData.url
            progress = 0L
            backwardButtonVisible = true
            // The previous track's bitmap is recycled and cleared so the new track does not show
            // the old image.
            bitmap?.recycle()
            bitmap = null
        }

        audioBarNotificationHelper.start()
        runInService {
            play(requestData)
        }
    }

    override fun seekTo(time: Long, timeUnit: TimeUnit) {
        if (serviceIsRunning()) {
            runInService {
                seekTo(time, timeUnit)
            }
        }
    }

    override fun backward() {
        if (serviceIsRunning()) {
            runInService {
                backward()
            }
        }
    }

    override fun forward() {
        if (serviceIsRunning()) {
            runInService {
                forward()
            }
        }
    }

    override fun pause() {
        // pause and resume check only the playing flag, so a second pause or resume in a row sends
        // no command.
        if (playing) {
            playing = false
            runInService {
                pause()
            }
        }
    }

    override fun resume() {
        if (!playing) {
            playing = true
            runInService {
                resume()
            }
        }
    }

    override fun stop() {
        // The running state is read before both flags are cleared, because afterwards
        // serviceIsRunning would always return false.
        val serviceRunning = serviceIsRunning()
        playing = false
        visible = false
        if (serviceRunning) {
            runInService {
                stop()
            }
        }
    }
    //endregion
}
