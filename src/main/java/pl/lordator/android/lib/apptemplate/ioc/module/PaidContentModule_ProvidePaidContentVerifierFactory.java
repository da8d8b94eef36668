/*
 * Builds a PaidContentVerifier for Dagger from two nested AppTemplateApplicationConfiguration
 * objects, taken from separate providers and passed to
 * PaidContentModule.providePaidContentVerifier. Construction only stores the module and the
 * providers. The configurations are fetched in get(), and they keep the same order as the module
 * method's parameters. A static proxy performs the module call and its null check, so code holding
 * a module and both configurations can reuse it without a factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;

public final class PaidContentModule_ProvidePaidContentVerifierFactory implements Factory<PaidContentVerifier> {
  private final PaidContentModule module;

  /**
   * Supplies the first constructor argument of the verifier; its type is nested in
   * AppTemplateApplicationConfiguration.
   */
  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  /**
   * Supplies the second argument, the same AppConfiguration type that the paywall dialog binding
   * also reads.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public PaidContentModule_ProvidePaidContentVerifierFactory(
      PaidContentModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PaidContentVerifier get() {
    // The two configurations are requested in parameter order, and this order must match the
    // proxy's signature. Both parameters have different types, so a swap would not compile.
    return providePaidContentVerifier(
        module, pianoConfigurationProvider.get(), appConfigurationProvider.get());
  }

  public static PaidContentModule_ProvidePaidContentVerifierFactory create(
      PaidContentModule module,
      javax.inject.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // Both javax.inject providers are wrapped individually. Afterwards the instance looks the same
    // as one built through the Dagger-provider overload.
    return new PaidContentModule_ProvidePaidContentVerifierFactory(
        module,
        Providers.asDaggerProvider(pianoConfigurationProvider),
        Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static PaidContentModule_ProvidePaidContentVerifierFactory create(
      PaidContentModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PaidContentModule_ProvidePaidContentVerifierFactory(module, pianoConfigurationProvider, appConfigurationProvider);
  }

  /**
   * Proxies {@link PaidContentModule#providePaidContentVerifier(AppTemplateApplicationConfiguration.PianoConfiguration, AppTemplateApplicationConfiguration.AppConfiguration)}.
   */
  public static PaidContentVerifier providePaidContentVerifier(PaidContentModule instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    // checkNotNullFromProvides turns a null verifier into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaidContentVerifier(pianoConfiguration, appConfiguration));
  }
}
