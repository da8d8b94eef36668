package com.ixrilio.android.player.internal.control

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.exception.BuiltInControlException
import com.ixrilio.android.player.internal.network.NetworkApi
import org.json.JSONObject

/**
 * The built-in controls: a transparent web view showing the controls page. User actions come back
 * through ControlEventBridge and go to the ImageClickListener; player messages are handed to the
 * page, and wait in an EventQueue until the page reports READY.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class PlayerControlView(
    context: Context,
    private val controlListener: ControlListener
) : WebView(context), ControlEventBridge.ControlEventListener {

    /** User actions on the controls */
    interface ImageClickListener {
        fun play()
        fun onPause()
        fun reload()
        fun seek(posSec: Double)
        fun setSpeed(rate: Float)
        fun setFullscreen(fullscreen: Boolean)
        fun mute(muted: Boolean)
        fun onVolumeChange(volume: Float)
        fun setVideoTrack(level: Int)
        fun setAudioTrack(id: Int)
        fun setSubtitleTrack(id: String)
    }

    interface ControlListener {
        fun onPlayerControlError(error: BuiltInControlException)
    }

    var isLoading: Boolean = false
        private set
    var isLoaded: Boolean = false
        private set

    private var listener: ImageClickListener? = null
    private val pendingMessages = EventQueue()

    init {
        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        addJavascriptInterface(ControlEventBridge(this), BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    isLoading = false
                    controlListener.onPlayerControlError(
                        BuiltInControlException("Failed to load the controls page: ${error.description}")
                    )
                }
            }
        }
    }

    fun setListener(listener: ImageClickListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    fun setLoaded(loaded: Boolean) {
        isLoaded = loaded
    }

    fun loadControl(accessToken: String, config: ControlConfig?, volume: Float) {
        isLoading = true
        val url = Uri.parse("${NetworkApi.baseUrl}/controls/android").buildUpon()
            .appendQueryParameter("token", accessToken)
            .appendQueryParameter("volume", volume.toString())
        config?.let {
            url.appendQueryParameter("mute", it.muteControl.toString())
                .appendQueryParameter("volumeControl", it.volumeControl.toString())
                .appendQueryParameter("fullscreen", it.fullscreenControl.toString())
        }
        loadUrl(url.build().toString())
    }

    fun notifyPlayerEvent(message: ControlMessages.Player2) {
        if (isLoaded) {
            send(message)
        } else {
            pendingMessages.add(message)
        }
    }

    /** Called on the page's JavaScript thread; handled on the main thread. */
    override fun onControlEvent(control: ControlMessages.Control) {
        post { handleControl(control) }
    }

    private fun handleControl(control: ControlMessages.Control) {
        val arg = control.arg
        when (control.type) {
            ControlMessages.Control.ControlType.READY -> {
                isLoading = false
                isLoaded = true
                while (!pendingMessages.isEmpty()) {
                    send(pendingMessages.removeFirst())
                }
            }
            ControlMessages.Control.ControlType.RELOAD -> listener?.reload()
            ControlMessages.Control.ControlType.PLAY -> listener?.play()
            ControlMessages.Control.ControlType.PAUSE -> listener?.onPause()
            ControlMessages.Control.ControlType.SEEK -> arg?.toDoubleOrNull()?.let { listener?.seek(it) }
            ControlMessages.Control.ControlType.PLAYBACK_RATE -> arg?.toFloatOrNull()?.let { listener?.setSpeed(it) }
            ControlMessages.Control.ControlType.FULLSCREEN -> listener?.setFullscreen(arg.toBoolean())
            ControlMessages.Control.ControlType.MUTE -> listener?.mute(arg.toBoolean())
            ControlMessages.Control.ControlType.VOLUME -> arg?.toFloatOrNull()?.let { listener?.onVolumeChange(it) }
            ControlMessages.Control.ControlType.SET_QUALITY -> arg?.toIntOrNull()?.let { listener?.setVideoTrack(it) }
            ControlMessages.Control.ControlType.SET_AUDIO -> arg?.toIntOrNull()?.let { listener?.setAudioTrack(it) }
            ControlMessages.Control.ControlType.SET_SUBTITLE -> arg?.let { listener?.setSubtitleTrack(it) }
        }
    }

    private fun send(message: ControlMessages.Player2) {
        val script = "window.onPlayerEvent(${JSONObject.quote(message.type.value)}, " +
            "${JSONObject.quote(message.arg1)}, ${JSONObject.quote(message.arg2)})"
        evaluateJavascript(script, null)
    }

    private companion object {
        const val BRIDGE_NAME = "IxrilioControls"
    }
}
