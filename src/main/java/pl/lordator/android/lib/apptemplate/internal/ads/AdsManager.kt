/*
 * Keeps a process-wide flag for whether ads are shown, driven by the paywall's active
 * functionality map. On creation it restores the last stored flag from shared preferences, then
 * observes the paywall LiveData. Each change that flips the flag is stored and then reported
 * through a callback. onResume installs that callback and onPause swaps it for a no-op, so flips
 * while paused are still stored but not reported.
 */
package pl.lordator.android.lib.apptemplate.internal.ads

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.paywall.Functionality
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

@Singleton
class AdsManager @Inject constructor(
    context: Context,
    paywall: Paywall
) : Observer<Map<String, SubscriptionStatus>> {
    private val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(PREFERENCES_FILE_NAME, MODE_PRIVATE)
    private var onStatusChange = Runnable { }

    /**
     * Ads count as enabled only when the map has no entry keyed by the NO_ADS name; the status
     * value under that key is not read.
     */
    private fun checkFunctionality(functionality: Map<String, SubscriptionStatus>): Boolean {
        val enabled = !functionality.containsKey(Functionality.NO_ADS.toString())
        functionality.toString()
        return enabled
    }

    /**
     * Only a flip reaches setState: stored true and a map now holding NO_ADS gives false, which is
     * saved and reported; the same state again does nothing.
     */
    override fun onChanged(value: Map<String, SubscriptionStatus>) {
        checkFunctionality(value)
            .takeIf { enabled ->
                enabled != isAdsEnabled
            }?.let { adsEnabled ->
                setState(adsEnabled)
            }
    }

    private fun readLastState(): Boolean {
        return sharedPreferences.getBoolean(PREFERENCES_KEY, true)
    }

    private fun saveLastState() {
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, isAdsEnabled).apply()
    }

    /**
     * The flag is set before saving and before the callback runs, so both the stored value and the
     * listener see the new state.
     */
    private fun setState(enabled: Boolean) {
        isAdsEnabled = enabled
        saveLastState()
        onStatusChange.run()
    }

    companion object {
        @JvmStatic
        val isAdsDisabled: Boolean get() = isAdsEnabled.not()

        @JvmStatic
        var isAdsEnabled: Boolean = true
            private set
    }

    /**
     * The stored state is read before observing, so the first delivered map is compared against it
     * rather than the default true.
     */
    init {
        isAdsEnabled = readLastState()
        paywall.activeFunctionalityLiveData.observeForever(this)
    }

    fun onPause() {
        onStatusChange = Runnable { }
    }

    fun onResume(onStatusChange: Runnable) {
        this.onStatusChange = onStatusChange
    }
}
