/*
 * Builds PrivacyWrapper in two steps: a no-argument construction, then field injection of the
 * optional GDPR configuration. Each get call constructs and injects a new instance.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

public final class PrivacyWrapper_Factory implements Factory<PrivacyWrapper> {

    private final dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider;

    public PrivacyWrapper_Factory(dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider) {
        this.gdprConfigurationProvider = gdprConfigurationProvider;
    }

    @Override public PrivacyWrapper get() {
        PrivacyWrapper instance = newInstance();
        // Injection runs after construction, so the field is still null inside the constructor;
        // the provider's value may itself be null.
        PrivacyWrapper_MembersInjector.injectGdprConfiguration(instance, gdprConfigurationProvider.get());
        return instance;
    }

    public static PrivacyWrapper_Factory create(dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider) {
        return new PrivacyWrapper_Factory(gdprConfigurationProvider);
    }

    public static PrivacyWrapper_Factory create(Provider<GdprConfiguration> gdprConfigurationProvider) {
        return new PrivacyWrapper_Factory(Providers.asDaggerProvider(gdprConfigurationProvider));
    }

    public static PrivacyWrapper newInstance() {
        return new PrivacyWrapper();
    }
}
