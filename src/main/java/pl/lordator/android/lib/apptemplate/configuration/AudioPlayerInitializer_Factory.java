package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

/**
 * Builds an AudioPlayerInitializer with its no-argument constructor, then sets its four injected
 * fields.
 */
public final class AudioPlayerInitializer_Factory implements Factory<AudioPlayerInitializer> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<AudioPlayer> listenerProvider;

  private final dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider;

  public AudioPlayerInitializer_Factory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<AudioPlayer> listenerProvider, dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.listenerProvider = listenerProvider;
    this.contextMenuHandlerProvider = contextMenuHandlerProvider;
  }

  @Override
  public AudioPlayerInitializer get() {
    AudioPlayerInitializer instance = newInstance();
    AudioPlayerInitializer_MembersInjector.injectContext(instance, contextProvider.get());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    AudioPlayerInitializer_MembersInjector.injectListener(instance, listenerProvider.get());
    AudioPlayerInitializer_MembersInjector.injectContextMenuHandler(instance, contextMenuHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static AudioPlayerInitializer_Factory create(Provider<Context> contextProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AudioPlayer> listenerProvider, Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    return new AudioPlayerInitializer_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(contextMenuHandlerProvider));
  }

  public static AudioPlayerInitializer_Factory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<AudioPlayer> listenerProvider, dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    return new AudioPlayerInitializer_Factory(contextProvider, appConfigurationProvider, listenerProvider, contextMenuHandlerProvider);
  }

  public static AudioPlayerInitializer newInstance() {
    return new AudioPlayerInitializer();
  }
}
