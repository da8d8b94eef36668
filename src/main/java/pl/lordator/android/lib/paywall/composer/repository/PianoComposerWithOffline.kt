/*
 * Decides how a composer request is served, based on account, subscription, device-limit and
 * connectivity state. Each call first stores the request params in preferences, plus the campaign
 * code when one is present. A logged-in account with the management-tool status and no active
 * in-app subscription gets a management page template. Every other case goes through
 * executeCompose, which, when offline, either fails or returns empty results depending on the
 * paywall flags and a per-functionality preference.
 */
package pl.lordator.android.lib.paywall.composer.repository

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.composer.ComposerManager
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.extensions.isOffline
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.StateInfo

class PianoComposerWithOffline @Inject constructor(
    private val composerManager: ComposerManager,
    private val preferences: PaywallPreferences,
    private val stateInfo: StateInfo,
    private val context: Context,
    private val account: PaywallAccount
) : ComposerWithOffline {

    override fun callComposerWithOfflineSupport(composerParams: ComposerParams): Observable<ComposerResults> {
        // These values are saved before any branching, so the last request is stored even when the
        // returned Observable errors or is never subscribed.
        preferences.saveLastKnownComposerRequestParams(composerParams.requestParams)
        composerParams.requestParams.targetPromotionCampaignCode?.let {
            preferences.saveLastKnownTargetPromotionCampaignCode(it)
        }
        return if (account.isLogged) {
            // An active in-app subscription is checked before the device limit status, so such
            // users are composed even when the management tool status is set.
            if (stateInfo.subscriptionStatus.isActive && stateInfo.subscriptionStatus.isInAppType) {
                executeCompose(composerParams)
            } else if (stateInfo.deviceLimitData.status == DeviceLimitData.Status.OPEN_MANAGEMENT_TOOL) {
                openManagementTool()
            } else {
                executeCompose(composerParams)
            }
        } else {
            // Logged-out users skip the device-limit check entirely.
            executeCompose(composerParams)
        }
    }

    private fun executeCompose(composerParams: ComposerParams): Observable<ComposerResults> {
        return if (context.isOffline()) {
            // Offline, access is refused only when the functionality may not open content offline
            // and the request is behind a soft or hard paywall. For example, offline with
            // isBehindPaywall true and the preference false emits an IOException error.
            if (!preferences.shouldOpenContentWhenOffline(composerParams.functionalityId) &&
                (composerParams.requestParams.isBehindPaywall || composerParams.requestParams.isBehindHardPaywall)) {
                Observable.error(IOException("No connection offline and no access to content"))
            } else {
                // Emits one empty ComposerResults without contacting the composer.
                Observable.just(ComposerResults())
            }
        } else {
            composerManager.executeComposerFlow(composerParams)
        }
    }

    private fun openManagementTool(): Observable<ComposerResults> {
        // Offline, this path always errors; unlike executeCompose, it has no per-functionality
        // exception.
        return if (context.isOffline()) {
            Observable.error(IOException("No connection, when try open management tool"))
        } else {
            // A null or empty managementViewUrl gives an IOException error instead of a template.
            stateInfo.deviceLimitData.managementViewUrl?.takeIf(String::isNotEmpty)?.let {
                // Builds a one-entry result that shows the management URL with the state's
                // template headers; the template name and ids are empty strings.
                ComposerResults().apply {
                    add(
                        ComposerResult.ShowTemplate(
                            null,
                            it,
                            stateInfo.templateHeaders,
                            // the management page is the wall of an account over its device limit
                            contextVariables = mapOf("mode" to "paywall"),
                            templateName = "",
                            templateId = "",
                            templateVariantId = ""
                        )
                    )
                }.run { Observable.just(this) }
            } ?: Observable.error(IOException("No url, when try open management tool"))
        }
    }
}
