/*
 * Declares a provider that hands out decorators for lists of sneak-peek models, plus a shared
 * no-op implementation. The provider takes the advertisement configuration and a privacy wrapper.
 * Each decorator it returns carries its own disabled flag, keyword and area, and decorates lists
 * marked as top or not.
 */
package pl.lordator.android.lib.apptemplate.configuration

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

interface AdvertisementListProvider {

    interface AdvertisementListDecorator {
        fun setAdsDisabledOnList(disabled: Boolean)

        fun decorate(sneakPeaks: List<BaseSneakPeekModel>, isTopOfTheList: Boolean)

        /**
         * Defaults to false, so decorators that don't override it, including the one from
         * EMPTY_PROVIDER, never ask for a refresh.
         */
        fun isRefreshNeeded(): Boolean = false

        fun setKeyword(keyword: String?)

        fun setArea(area: String?)
    }

    fun provide(): AdvertisementListDecorator

    fun setAdvertisement(advertisement: AppTemplateAdvertisementConfiguration.Advertisement)

    fun setPrivacyWrapper(privacyWrapper: PrivacyWrapper)
}

const val SKIP_AD_DISPLAY = "SkipAdDisplay"

@JvmField
val EMPTY_PROVIDER: AdvertisementListProvider = object : AdvertisementListProvider {
    override fun provide(): AdvertisementListProvider.AdvertisementListDecorator =
        object : AdvertisementListProvider.AdvertisementListDecorator {
            override fun setAdsDisabledOnList(disabled: Boolean) = Unit
            override fun decorate(sneakPeaks: List<BaseSneakPeekModel>, isTopOfTheList: Boolean) = Unit
            override fun setKeyword(keyword: String?) = Unit
            override fun setArea(area: String?) = Unit
        }

    override fun setAdvertisement(advertisement: AppTemplateAdvertisementConfiguration.Advertisement) = Unit

    override fun setPrivacyWrapper(privacyWrapper: PrivacyWrapper) = Unit
}
