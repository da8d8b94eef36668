/*
 * Skips ad decoration of a sneak-peek list while ads are off, either for this list or globally
 * through AdsManager. It also reports whether that off state has changed since the last
 * decoration. Subclasses do the real work in decorateList.
 */
package pl.lordator.android.lib.apptemplate.internal.ads

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

internal abstract class DisablableAdsAdvertisementListDecorator : AdvertisementListProvider.AdvertisementListDecorator {

    private var isAdsDisabledOnList = false
    private var wasAdsDisabled = false

    private val isAdsDisabled: Boolean
        get() = isAdsDisabledOnList || AdsManager.isAdsDisabled

    override fun decorate(sneakPeaks: List<BaseSneakPeekModel>, force: Boolean) {
        // Recorded before the early return, so isRefreshNeeded compares against the state seen at
        // this call even when nothing was decorated.
        wasAdsDisabled = isAdsDisabled
        if (isAdsDisabled) return

        decorateList(sneakPeaks as MutableList<BaseSneakPeekModel>, force)
    }

    abstract fun decorateList(sneakPeaks: MutableList<BaseSneakPeekModel>, force: Boolean)

    /**
     * Example: decorate ran with ads on, then setAdsDisabledOnList(true) makes this true until the
     * next decorate call.
     */
    override fun isRefreshNeeded() = (wasAdsDisabled != isAdsDisabled)

    override fun setAdsDisabledOnList(isAdsDisabledOnList: Boolean) {
        this.isAdsDisabledOnList = isAdsDisabledOnList
    }

}
