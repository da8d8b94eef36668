package configuration.latestedition

import app.bootstrap.ConfigValues

import pl.lordator.android.appcoral.BuildConfigInterface

object LatestEditionConfiguration {

    /**
     * Each value is read once, on first use of this object; a missing or non-String entry throws
     * there and fails that initialization.
     */
    val apiUrl = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_URL) as String
    val apiUsername = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_USERNAME) as String
    val apiPassword = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_PASSWORD) as String
    val brand = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_API_BRAND) as String
    val mainPublishingTitle = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_MAIN_PUBLISHING_TITLE) as String
    val latestEditionCodename = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_LIST_CODENAME) as String
    val deepLinkScheme = ConfigValues.instance.read(BuildConfigInterface.LATEST_EDITION_DEEPLINK_SCHEME) as String

}
