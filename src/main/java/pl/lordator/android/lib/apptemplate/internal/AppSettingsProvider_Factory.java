package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

/**
 * Builds AppSettingsProvider by passing it the Context from the given provider; each get call
 * creates a new instance.
 */
public final class AppSettingsProvider_Factory implements DaggerFactory<AppSettingsProvider> {
  private final DaggerProvider<Context> contextProvider;

  public AppSettingsProvider_Factory(DaggerProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a plain javax.inject Provider to a DaggerProvider before building the factory.
   */
  public static AppSettingsProvider_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsProvider_Factory(DaggerProviders.asDaggerProvider(contextProvider));
  }

  public static AppSettingsProvider_Factory create(DaggerProvider<Context> contextProvider) {
    return new AppSettingsProvider_Factory(contextProvider);
  }

  public static AppSettingsProvider newInstance(Context context) {
    return new AppSettingsProvider(context);
  }
}
