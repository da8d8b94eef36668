package pl.lordator.android.lib.apptemplate.configuration;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import android.content.Context;

/**
 * Sets the injected fields of an AudioPlayerInitializer.
 */
public final class AudioPlayerInitializer_MembersInjector implements MembersInjector<AudioPlayerInitializer> {
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<AudioPlayer> listenerProvider;

  private final dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider;

  public AudioPlayerInitializer_MembersInjector(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AudioPlayer> listenerProvider, dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.contextMenuHandlerProvider = contextMenuHandlerProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<AudioPlayerInitializer> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<Context> contextProvider, Provider<AudioPlayer> listenerProvider, Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    return new AudioPlayerInitializer_MembersInjector(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(contextMenuHandlerProvider));
  }

  public static MembersInjector<AudioPlayerInitializer> create(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<AudioPlayer> listenerProvider, dagger.internal.Provider<AudioPlayerContextMenuHandler> contextMenuHandlerProvider) {
    return new AudioPlayerInitializer_MembersInjector(appConfigurationProvider, contextProvider, listenerProvider, contextMenuHandlerProvider);
  }

  @Override
  public void injectMembers(AudioPlayerInitializer instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectContext(instance, contextProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContextMenuHandler(instance, contextMenuHandlerProvider.get());
  }

  public static void injectAppConfiguration(AudioPlayerInitializer instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectContext(AudioPlayerInitializer instance, Context context) {
    instance.context = context;
  }

  public static void injectListener(AudioPlayerInitializer instance, AudioPlayer listener) {
    instance.listener = listener;
  }

  public static void injectContextMenuHandler(AudioPlayerInitializer instance, AudioPlayerContextMenuHandler contextMenuHandler) {
    instance.contextMenuHandler = contextMenuHandler;
  }
}
