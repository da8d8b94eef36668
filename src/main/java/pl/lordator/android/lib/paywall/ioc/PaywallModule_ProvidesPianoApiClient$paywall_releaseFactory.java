/*
 * Supplies a PianoApiClient by handing the current PianoConfiguration to PaywallModule's
 * providesPianoApiClient$paywall_release. Storing the provider defers resolution of the
 * configuration until get() is called. Each get() resolves the configuration again and calls the
 * module again. The static helper lets a caller that already holds a configuration build a client
 * without going through a provider.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory implements Factory<PianoApiClient> {
  private final PaywallModule module;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(PaywallModule module,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PianoApiClient get() {
    // A failure inside the configuration provider propagates out of get() unchanged, because the
    // module method is never reached.
    return providesPianoApiClient$paywall_release(module, pianoConfigurationProvider.get());
  }

  public static PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory create(
      PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory(module, pianoConfigurationProvider);
  }

  public static PianoApiClient providesPianoApiClient$paywall_release(PaywallModule instance,
      PianoConfiguration pianoConfiguration) {
    // A null client from the module becomes a NullPointerException here rather than a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPianoApiClient$paywall_release(pianoConfiguration));
  }
}
