/*
 * Base for list decorators that insert ads, which skips decoration when ads are off either for
 * this list or app-wide through AdsManager. It remembers the ad state seen at the last decorate
 * call, so isRefreshNeeded reports when that state has changed since.
 */
package pl.lordator.android.lib.apptemplate.internal.ads

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

abstract class DisableAdsAdvertisementListDecorator : AdvertisementListProvider.AdvertisementListDecorator {
    private var wasAdsDisabled: Boolean = false
    private var isAdsDisabledOnList: Boolean = false

    override fun setAdsDisabledOnList(disabled: Boolean) {
        isAdsDisabledOnList = disabled
    }

    override fun decorate(sneakPeaks: List<BaseSneakPeekModel>, isTopOfTheList: Boolean) {
        wasAdsDisabled = isAdsDisabled()
        if (isAdsDisabled()) {
            return
        }
        // The list is cast so subclasses can edit it in place; the caller must pass a list that
        // allows changes.
        decorateList(sneakPeaks as MutableList<BaseSneakPeekModel>, isTopOfTheList)
    }

    abstract fun decorateList(sneakPeaks: MutableList<BaseSneakPeekModel>, isTopOfTheList: Boolean)

    fun skipAdOnItem(model: BaseSneakPeekModel): Boolean = model.getCustomFlag("SkipAdDisplay")

    override fun isRefreshNeeded(): Boolean = wasAdsDisabled != isAdsDisabled()

    private fun isAdsDisabled(): Boolean = isAdsDisabledOnList || AdsManager.isAdsDisabled
}
