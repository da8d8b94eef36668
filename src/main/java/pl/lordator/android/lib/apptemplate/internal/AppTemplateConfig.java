package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;

/**
 * Settings the app may change remotely: kill switch, premium locks and feature switches.
 */
public interface AppTemplateConfig {

    String getContentApiCookie();

    /**
     * The countries where premium features are off, as one configured string.
     */
    String getCountriesWithPremiumDisabled();

    /**
     * The countries whose related articles open in the web, as one configured string.
     */
    String getCountriesOpeningRelatedArticlesInWeb();

    @NonNull
    KillSwitchModel getKillSwitchModel();

    boolean isAudioPlayerPremiumLock();

    boolean isForumDisabled();

    boolean isPremiumAlwaysLockCategory(@NonNull String categoryToLock);

    boolean isMagazineListAvailable();
}
