/*
 * A bound service whose binder hands out the service and its PlayServiceManager; each transport
 * override lets the base class update session state first, then drives the player.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder

internal class AllMediaSessionService : MediaSessionService() {

    inner class AllMediaBinder : Binder() {
        fun service(): MediaSessionService {
            return this@AllMediaSessionService
        }

        fun getPlayServiceManager(): PlayServiceManager {
            return playServiceManager
        }
    }

    private val playServiceManager = PlayServiceManager(this)
    private val allMediaBinder = AllMediaBinder()

    override fun onBind(intent: Intent): IBinder? {
        return allMediaBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so the media session already exists when the player is built.
        playServiceManager.onCreate()
    }

    override fun pause() {
        super.pause()
        // Uses pausePlayer, not pause, since PlayServiceManager.pause calls back into this method
        // and would loop.
        playServiceManager.pausePlayer()
    }

    override fun resume() {
        super.resume()
        playServiceManager.resumePlayer()
    }

    override fun stop() {
        super.stop()
        playServiceManager.stopPlayer()
    }

    override fun skipToNext() {
        super.skipToNext()
        playServiceManager.forward()
    }

    override fun skipToPrevious() {
        super.skipToPrevious()
        playServiceManager.backward()
    }
}
