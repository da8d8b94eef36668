/*
 * Drives an ExoPlayer through Rx subjects. Each public command pushes a value into a
 * ReplaySubject. Once play(create) receives a player, setupSubscribers wires each subject to the
 * matching player call and reports state and percent progress to MediaCallback. All subscriptions
 * share one CompositeDisposable, and stop ends the current pipeline through takeUntil.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInPercent
import java.util.concurrent.TimeUnit

internal class ExoPlayerSubjects(private val callback: MediaCallback) : AudioPlayer {

    /**
     * A ReplaySubject keeps commands sent before a player arrives, so they are replayed onto the
     * player once setupSubscribers subscribes.
     */
    private var pauses: Subject<Unit> = ReplaySubject.create()
    private var resumes: Subject<Unit> = ReplaySubject.create()
    private var backwards: Subject<Unit> = ReplaySubject.create()
    private var forwards: Subject<Unit> = ReplaySubject.create()
    private var seekTo: Subject<Long> = ReplaySubject.create()
    private var stops: Subject<Unit> = ReplaySubject.create()
    private val subscription = CompositeDisposable()

    /**
     * Swaps in fresh subjects so commands replayed from an earlier session do not reach the next
     * player.
     */
    private fun reset() {
        pauses = ReplaySubject.create()
        resumes = ReplaySubject.create()
        backwards = ReplaySubject.create()
        forwards = ReplaySubject.create()
        seekTo = ReplaySubject.create()
        stops = ReplaySubject.create()
    }

    private fun setupSubscribers(exoPlayer: ExoPlayer) {
        val pauseDisposable = pauses.subscribe({
            debug("handling pause")
            exoPlayer.playWhenReady = false
            // paused state code
            callback.updatePlayerState(470)
        }, { error("player pause", it) })
        val resumeDisposable = resumes.subscribe({
            debug("handling resume")
            exoPlayer.playWhenReady = true
            // playing state code
            callback.updatePlayerState(791)
        }, { error("player resume", it) })
        val backwardDisposable = backwards.subscribe({
            debug("handling backward")
            exoPlayer.seekToBackward()
            updateProgress(exoPlayer)
        }, { error("player backward", it) })
        val forwardDisposable = forwards.subscribe({
            debug("handling forward")
            exoPlayer.seekToForward()
            updateProgress(exoPlayer)
        }, { error("player forward", it) })
        val seekDisposable = seekTo.subscribe({
            debug("handling seekToProgress $it")
            exoPlayer.seekTo(it)
            updateProgress(exoPlayer)
        }, { error("player seekToProgress", it) })
        // Ticks at once and then every second on the main thread; progress is reported only while
        // playWhenReady is true, so a paused player stops updating.
        val progressDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (exoPlayer.playWhenReady) updateProgress(exoPlayer)
            }, { error("player progress update", it) })
        subscription.addAll(pauseDisposable,
            resumeDisposable,
            backwardDisposable,
            seekDisposable,
            progressDisposable,
            forwardDisposable)
    }

    /**
     * Turns the current position into a percent of duration via toProgressInPercent before passing
     * it to the callback.
     */
    private fun updateProgress(exoPlayer: ExoPlayer) =
        callback.updateProgressBar(exoPlayer.currentPosition.toProgressInPercent(exoPlayer.duration))

    override fun backward() = backwards.onNext(Unit)

    fun clear() = subscription.clear()

    override fun forward() = forwards.onNext(Unit)

    override fun pause() = pauses.onNext(Unit)

    override fun play(requestData: AudioPlayerRequestData) =
        throw NotImplementedError("Use method play(create: Observable<ExoPlayer>)")

    override fun resume() = resumes.onNext(Unit)

    /**
     * Normalises to milliseconds before queuing, so 2 seconds becomes 2000.
     */
    override fun seekTo(position: Long, timeUnit: TimeUnit) = seekTo.onNext(timeUnit.toMillis(position))

    override fun stop() = stops.onNext(Unit)

    fun play(create: Observable<ExoPlayer>) {
        // Order matters: stop emits on the old stops subject so the previous takeUntil completes,
        // clear then disposes earlier subscriptions, and reset replaces the subjects before the
        // new pipeline subscribes.
        stop()
        clear()
        reset()
        // Each player emitted by create gets its own subscribers, and the pipeline ends once stops
        // emits.
        val disposable = create
            .doOnNext { setupSubscribers(it) }
            .takeUntil(stops)
            .subscribe(
                { debug("finished playback by onNext" + this) },
                {
                    error("error" + this, it)
                    // Failures from create are wrapped in UnsupportedOperationException before
                    // reaching the callback.
                    callback.error(UnsupportedOperationException(it))
                },
                { debug("completed playback" + this) }
            )
        subscription.add(disposable)
    }
}
