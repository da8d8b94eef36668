/*
 * Holds process-wide analytics values. The constants, session id and OS version are fixed when the
 * object loads. The package name, decoded access token, device id and device type are filled in
 * once by init, so init must run before those nullable fields are read. Server time comes later
 * from a coroutine in the caller's scope and stays null until that request finishes.
 */
package com.ixrilio.android.player.internal.analytics

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.ixrilio.android.player.internal.accessToken.AccessTokenValidator
import com.ixrilio.android.player.internal.network.NetworkApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

object AnalyticsConfig {
    const val SDK_VERSION = "2.2.0"
    const val BUILD_HASH = "681bd15"
    const val PLAYER_VERSION = "1.2.0"
    var deviceType: String? = null
        private set
    var packageName: String? = null
        private set
    var accessToken: String? = null
        private set
    val sessionId: String = UUID.randomUUID().toString()
    var deviceId: String? = null
        private set
    val osVersion: String = Build.VERSION.SDK_INT.toString()
    var serverTime: Long? = null
        private set

    private var isInitialized = false

    /** The single config, for callers that reach it as AnalyticsConfig.instance */
    val instance: AnalyticsConfig
        get() = this

    fun init(
        context: Context,
        externalScope: CoroutineScope,
    ) {
        // The flag is set only after every step succeeds, so if reading the token throws, a later
        // call tries again.
        if (isInitialized) return

        packageName = context.packageName
        accessToken =
            AccessTokenValidator.AccessTokenHelper.decodePayload(
                accessToken = AccessTokenValidator.AccessTokenHelper.readAccessTokenFromManifest(context),
            )
        deviceId = DeviceIdProvider.getOrCreateDeviceId(context)
        // Only a UI mode type of television gives "androidTv"; every other mode type gives
        // "android".
        deviceType = if (context.isTvDevice()) "androidTv" else "android"

        externalScope.launch {
            serverTime = NetworkApi.fetchServerTimeOffset()
        }

        isInitialized = true
    }

    private fun Context.isTvDevice(): Boolean =
        (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
