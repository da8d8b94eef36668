/*
 * Wraps the Gemius audience SDK. Construction sets the SDK's global configuration: collector host,
 * script identifier, logging, app info and a tracking switch taken from the stored consent string.
 * trackEvent then sends one audience event per call, so an instance must exist before events are
 * sent.
 */
package pl.lordator.android.appcoral.internal.analytics.gemius

import android.content.Context

import androidx.preference.PreferenceManager

import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.AudienceConfig


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration

internal class Gemius(
    context: Context,
    analyticsConfiguration: AnalyticsConfiguration,
    hitCollectorHost: String,
    scriptIdentifier: String
) {

    private val sdkId = 327
    private val appContext = context.applicationContext

    init {
        AudienceConfig.getSingleton().apply {
            setHitCollectorHost(hitCollectorHost)
            setScriptIdentifier(scriptIdentifier)
        }

        Config.setLoggingEnabled(analyticsConfiguration.isDebug)
        Config.setAppInfo(analyticsConfiguration.applicationName, analyticsConfiguration.applicationVersion)

        // Tracking is on only when the stored vendor consent at position sdkId prints as exactly "1".
        // A missing key gives "null", which leaves tracking off.
        val isTrackingEnabled = PreferenceManager.getDefaultSharedPreferences(appContext).run {
            // If the stored string has fewer than sdkId + 1 characters, getOrNull also gives null
            // and tracking stays off.
            getString("IABTCF_VendorConsents", null)
                ?.getOrNull(sdkId)
                .toString() == "1"
        }

        Config.setUserTrackingEnabled(isTrackingEnabled)

        // Stored tracking cookies are removed only when consent is absent.
        if (!isTrackingEnabled) {
            Config.clearTrackingCookies(appContext)
        }
    }

    fun trackEvent(gemiusEvent: GemiusEvent) {
        // Each call starts its own coroutine on the IO dispatcher and returns at once, so events
        // are sent off the caller's thread in no guaranteed order.
        CoroutineScope(Dispatchers.IO).launch {
            AudienceEvent(appContext).apply {
                eventType = gemiusEvent.eventType
                addExtraParameter("ACTION", gemiusEvent.name)
                with(gemiusEvent.parameters) {
                    for ((key, value) in this) {
                        addExtraParameter(key, value.toString())
                    }
                }
            }.sendEvent()
        }
    }
}
