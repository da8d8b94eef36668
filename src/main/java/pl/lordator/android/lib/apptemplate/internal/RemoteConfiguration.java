/*
 * Answers configuration questions by combining the app configuration, the template config and the
 * injected build type. Most getters forward one value from the template config. Category support
 * is decided here: some category types are always supported, and magazine categories depend on the
 * build type or on two magazine flags.
 */
package pl.lordator.android.lib.apptemplate.internal;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.domain.onet.model.Category;

public class RemoteConfiguration {

    private static final String DEVELOP_BUILD_DEBUG = "debug";
    private static final String DEVELOP_BUILD_ALPHA = "alpha";

    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    private final AppTemplateConfig appTemplateConfig;

    @NonNull
    private final String buildType;

    @Inject
    public RemoteConfiguration(@NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, @NonNull AppTemplateConfig appTemplateConfig,
                                @Named("buildType") @NonNull String buildType) {
        this.appConfiguration = appConfiguration;
        this.appTemplateConfig = appTemplateConfig;
        this.buildType = buildType;
    }

    /**
     * Exact, case-sensitive match, so a build type of "Debug" or "alphaRelease" does not count as
     * a developer build.
     */
    private boolean isDeveloperBuild() {
        return DEVELOP_BUILD_DEBUG.equals(buildType) || DEVELOP_BUILD_ALPHA.equals(buildType);
    }

    /**
     * Developer builds always get magazines; other builds need the list both enabled in the app
     * configuration and available in the template config.
     */
    private boolean isMagazineAvailable() {
        return isDeveloperBuild()
                || (appConfiguration.isMagazineListEnabled() && appTemplateConfig.isMagazineListAvailable());
    }

    /**
     * Only category type 6 goes through the magazine check, and it also needs isMagazineAvailable.
     */
    private boolean isMagazineSupported(Category category) {
        return category.getType() == 6 && isMagazineAvailable();
    }

    public String getContentApiCookie() {
        return appTemplateConfig.getContentApiCookie();
    }

    public String getCountriesWithPremiumDisabled() {
        return appTemplateConfig.getCountriesWithPremiumDisabled();
    }

    public String getCountriesOpeningRelatedArticlesInWeb() {
        return appTemplateConfig.getCountriesOpeningRelatedArticlesInWeb();
    }

    public KillSwitchModel getKillSwitch() {
        return appTemplateConfig.getKillSwitchModel();
    }

    public boolean isAudioPlayerPremiumLock() {
        return appTemplateConfig.isAudioPlayerPremiumLock();
    }

    /**
     * Types 4 and 8 are accepted unconditionally. For example, a type 6 category on build
     * "release" with the list enabled but not available gives false, while the same category on
     * build "debug" gives true.
     */
    public boolean isCategorySupported(@NonNull final Category category) {
        return category.getType() == 4 || category.getType() == 8
                || isMagazineSupported(category);
    }

    public boolean isForumDisabled() {
        return appTemplateConfig.isForumDisabled();
    }

    public boolean isPremiumAlwaysLockCategory(String categoryName) {
        return appTemplateConfig.isPremiumAlwaysLockCategory(categoryName);
    }
}
