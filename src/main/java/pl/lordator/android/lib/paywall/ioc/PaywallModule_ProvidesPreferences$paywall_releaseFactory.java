/*
 * Supplies PaywallPreferences built by PaywallModule from an Android Context, a PianoConfiguration
 * and ConversionPreferences. The constructor stores the module and the three providers without
 * touching them. On each get(), the three dependencies are resolved in that order and handed to
 * the static helper. The helper calls providesPreferences$paywall_release and throws if it returns
 * null. Because the factory keeps no instance, the preferences object is rebuilt on every get()
 * unless the module or providers return shared objects.
 */
package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PaywallModule_ProvidesPreferences$paywall_releaseFactory implements Factory<PaywallPreferences> {
  private final PaywallModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<ConversionPreferences> conversionPreferencesProvider;

  public PaywallModule_ProvidesPreferences$paywall_releaseFactory(PaywallModule module,
      Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<ConversionPreferences> conversionPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.conversionPreferencesProvider = conversionPreferencesProvider;
  }

  @Override
  public PaywallPreferences get() {
    // Arguments resolve left to right: context, then configuration, then conversion preferences.
    // If the second provider throws, the third is never asked and the module is not called.
    return providesPreferences$paywall_release(module, contextProvider.get(), pianoConfigurationProvider.get(), conversionPreferencesProvider.get());
  }

  public static PaywallModule_ProvidesPreferences$paywall_releaseFactory create(
      PaywallModule module, Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<ConversionPreferences> conversionPreferencesProvider) {
    return new PaywallModule_ProvidesPreferences$paywall_releaseFactory(module, contextProvider, pianoConfigurationProvider, conversionPreferencesProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this helper directly, skipping the
   * providers while keeping the same null check on the result.
   */
  public static PaywallPreferences providesPreferences$paywall_release(PaywallModule instance,
      Context context, PianoConfiguration pianoConfiguration,
      ConversionPreferences conversionPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences$paywall_release(context, pianoConfiguration, conversionPreferences));
  }
}
