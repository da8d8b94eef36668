/*
 * Sets PrivacyWrapper's injected field on an existing instance. injectMembers reads the provider
 * on every call. The static injectGdprConfiguration writes a given value directly and is what the
 * factory uses. The create overloads accept either provider type and adapt javax.inject ones.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import androidx.annotation.Nullable;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

public final class PrivacyWrapper_MembersInjector implements MembersInjector<PrivacyWrapper> {

    private final dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider;

    public PrivacyWrapper_MembersInjector(dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider) {
        this.gdprConfigurationProvider = gdprConfigurationProvider;
    }

    @Override public void injectMembers(PrivacyWrapper instance) {
        injectGdprConfiguration(instance, gdprConfigurationProvider.get());
    }

    public static MembersInjector<PrivacyWrapper> create(dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider) {
        return new PrivacyWrapper_MembersInjector(gdprConfigurationProvider);
    }

    public static MembersInjector<PrivacyWrapper> create(Provider<GdprConfiguration> gdprConfigurationProvider) {
        return new PrivacyWrapper_MembersInjector(Providers.asDaggerProvider(gdprConfigurationProvider));
    }

    /**
     * Writes the field directly, which works only because the field is not private. A null
     * argument is stored as it is.
     */
    public static void injectGdprConfiguration(PrivacyWrapper instance, @Nullable GdprConfiguration gdprConfiguration) {
        instance.gdprConfiguration = gdprConfiguration;
    }
}
