package com.evrolio.tracking.internal

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.delegate.EvroLioTrackingKeepAliveDataSource
import java.lang.ref.WeakReference

/**
 * Sends a keep-alive event for the displayed content every KEEP_ALIVE_INTERVAL_MS while it is not
 * paused, with the scroll state its data source gives and the time the content was active. The
 * data source is held weakly; once it is gone, monitoring stops.
 */
internal class ContentPerformanceMonitor {

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var contentMetadata: ContentMetadata? = null
    private var dataSource: WeakReference<EvroLioTrackingKeepAliveDataSource>? = null
    private var isPaused = false
    private var activeTimeMs = 0L
    private var resumedAtMs = 0L

    private val keepAlive = object : Runnable {
        override fun run() {
            if (sendKeepAlive()) handler.postDelayed(this, KEEP_ALIVE_INTERVAL_MS)
        }
    }

    fun start(contentMetadata: ContentMetadata, dataSource: EvroLioTrackingKeepAliveDataSource) {
        handler.removeCallbacks(keepAlive)
        this.contentMetadata = contentMetadata
        this.dataSource = WeakReference(dataSource)
        isPaused = false
        activeTimeMs = 0L
        resumedAtMs = SystemClock.elapsedRealtime()
        handler.postDelayed(keepAlive, KEEP_ALIVE_INTERVAL_MS)
    }

    fun pause() {
        if (contentMetadata == null || isPaused) return
        isPaused = true
        activeTimeMs += SystemClock.elapsedRealtime() - resumedAtMs
        handler.removeCallbacks(keepAlive)
    }

    fun resume() {
        if (contentMetadata == null || !isPaused) return
        isPaused = false
        resumedAtMs = SystemClock.elapsedRealtime()
        handler.postDelayed(keepAlive, KEEP_ALIVE_INTERVAL_MS)
    }

    /** Returns false, and forgets the content, when its data source is gone. */
    private fun sendKeepAlive(): Boolean {
        val metadata = contentMetadata ?: return false
        val source = dataSource?.get()
        if (source == null) {
            contentMetadata = null
            return false
        }
        val status = source.evroLioTrackingDidAskForKeepAliveContentStatus(EvroLioTracking, metadata)
        val activeTime = activeTimeMs + SystemClock.elapsedRealtime() - resumedAtMs
        EvroLioTracking.reportEvent(
            Event(
                "KeepAliveEvent",
                mapOf(
                    "contentMetadata" to metadata,
                    "keepAliveContentStatus" to status,
                    "activeTimeMs" to activeTime
                )
            )
        )
        return true
    }

    private companion object {
        const val KEEP_ALIVE_INTERVAL_MS = 10_000L
    }
}
