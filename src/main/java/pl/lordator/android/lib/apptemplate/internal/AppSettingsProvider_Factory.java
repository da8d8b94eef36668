/*
 * Supplies AppSettingsProvider for Dagger: get builds a new instance each time from the current
 * Context, and newInstance lets other code build one from a Context directly.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  private final dagger.internal.Provider<Context> contextProvider;

  public AppSettingsProvider_Factory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * This overload adapts a javax.inject Provider to Dagger's own Provider type; the next overload
   * takes that type as it is.
   */
  public static AppSettingsProvider_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsProvider_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppSettingsProvider_Factory create(dagger.internal.Provider<Context> contextProvider) {
    return new AppSettingsProvider_Factory(contextProvider);
  }

  public static AppSettingsProvider newInstance(Context context) {
    return new AppSettingsProvider(context);
  }
}
