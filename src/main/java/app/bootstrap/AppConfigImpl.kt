/*
 * Answers the app template's configuration queries by reading each value through ConfigValues.read
 * on every call, so each result is whatever remote or local value that reader returns at the time.
 */
package app.bootstrap

import app.bootstrap.ConfigValues.read
import pl.lordator.android.appcoral.BuildConfigInterface.*
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel

class AppConfigImpl() : AppTemplateConfig {

    override fun getContentApiCookie(): String {
        return read(CONTENT_API_COOKIE)
    }

    override fun getCountriesWithPremiumDisabled(): String {
        return read(APPLICATION_GEOLOCATION_FEATURES_COUNTRIES_WITH_PREMIUM_DISABLED)
    }

    override fun getCountriesOpeningRelatedArticlesInWeb(): String {
        return read(APPLICATION_GEOLOCATION_FEATURES_COUNTRIES_OPENING_RELATED_ARTICLES_IN_WEB)
    }

    /**
     * The version code is read as a Number and widened to Long, so a stored integer and a stored
     * long build the same model.
     */
    override fun getKillSwitchModel(): KillSwitchModel {
        return KillSwitchModel.builder()
                .isOn(read(KILL_SWITCH_ON))
                .isHardOptionOn(read(KILL_SWITCH_HARD_OPTION))
                .message(read(KILL_SWITCH_MESSAGE))
                .version(read<Number>(KILL_SWITCH_VERSION_CODE).toLong())
                .build()
    }

    override fun isAudioPlayerPremiumLock(): Boolean {
        return read(PREMIUM_LOCK_AUDIO_PLAYER)
    }

    override fun isForumDisabled(): Boolean {
        return read(FORUM_COMMENTS_DISABLED)
    }

    /**
     * True only when the list holds an exact, case-sensitive match for the given category.
     */
    override fun isPremiumAlwaysLockCategory(categoryToLock: String): Boolean {
        return read<List<String>>(PREMIUM_ALWAYS_LOCK_CATEGORIES).contains(categoryToLock)
    }

    override fun isMagazineListAvailable(): Boolean {
        return read(MAGAZINE_LIST_AVAILABLE)
    }
}
