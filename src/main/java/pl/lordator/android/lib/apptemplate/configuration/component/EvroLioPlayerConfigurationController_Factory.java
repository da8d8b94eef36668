/*
 * Builds EvroLioPlayerConfigurationController objects for the dependency graph: each get() asks
 * the three stored providers for a value and hands them to the constructor through newInstance.
 * The two static create overloads differ only in the provider type they accept, and javax.inject
 * providers are adapted to Dagger's own type first. The factory keeps nothing but the providers,
 * so whether repeated get() calls share any value is decided by those providers.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;

/**
 * Dagger factory for EvroLioPlayerConfigurationController that takes a context, the player
 * configuration and the Gemius configuration.
 */
public final class EvroLioPlayerConfigurationController_Factory implements Factory<EvroLioPlayerConfigurationController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppTemplatePlayerConfiguration.Player> playerProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  public EvroLioPlayerConfigurationController_Factory(Provider<Context> contextProvider,
      Provider<AppTemplatePlayerConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.gemiusProvider = gemiusProvider;
  }

  @Override
  public EvroLioPlayerConfigurationController get() {
    // Providers are asked in constructor order, context first; if one throws, no controller is
    // built and the later providers are not asked.
    return newInstance(contextProvider.get(), playerProvider.get(), gemiusProvider.get());
  }

  public static EvroLioPlayerConfigurationController_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppTemplatePlayerConfiguration.Player> playerProvider,
      javax.inject.Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider) {
    // Each javax.inject provider is wrapped so that every field holds a single provider type.
    return new EvroLioPlayerConfigurationController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(playerProvider), Providers.asDaggerProvider(gemiusProvider));
  }

  public static EvroLioPlayerConfigurationController_Factory create(
      Provider<Context> contextProvider, Provider<AppTemplatePlayerConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider) {
    return new EvroLioPlayerConfigurationController_Factory(contextProvider, playerProvider, gemiusProvider);
  }

  public static EvroLioPlayerConfigurationController newInstance(
      Context context, AppTemplatePlayerConfiguration.Player player,
      AppTemplateAnalyticsConfiguration.Gemius gemius) {
    // Skips providers entirely, for callers that already hold the three values.
    return new EvroLioPlayerConfigurationController(context, player, gemius);
  }
}
