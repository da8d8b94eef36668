/*
 * Reads the latest-edition settings from ConfigValues once, when the object is first used, and
 * exposes them through getters. Each value is cast with `as String`, so a missing or non-String
 * entry throws during that first use.
 */
package configuration.latestedition

import app.bootstrap.ConfigValues

import pl.lordator.android.appcoral.BuildConfigInterface

object LatestEditionConfiguration {

    private val apiUrl = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_URL) as String
    private val apiUsername = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_USERNAME) as String
    private val apiPassword = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_PASSWORD) as String
    private val brand = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_BRAND) as String
    private val mainPublishingTitle = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_MAIN_PUBLISHING_TITLE) as String
    private val latestEditionCodename = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_LIST_CODENAME) as String
    private val deepLinkScheme = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_DEEPLINK_SCHEME) as String

    /**
     * The getters return the values cached at initialization, so later changes in ConfigValues are
     * not seen.
     */
    fun getApiUrl() = apiUrl
    fun getApiUsername() = apiUsername
    fun getApiPassword() = apiPassword
    fun getBrand() = brand
    fun getMainPublishingTitle() = mainPublishingTitle
    fun getLatestEditionCodename() = latestEditionCodename
    fun getDeepLinkScheme() = deepLinkScheme

}
