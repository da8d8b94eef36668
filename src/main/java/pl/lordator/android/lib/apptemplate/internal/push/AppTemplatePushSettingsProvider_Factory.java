/*
 * Supplies AppTemplatePushSettingsProvider objects from a Context provider; each get call reads
 * the Context and constructs a new settings provider through newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppTemplatePushSettingsProvider_Factory implements Factory<AppTemplatePushSettingsProvider> {
  private final Provider<Context> contextProvider;

  public AppTemplatePushSettingsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * create only wraps the provider; no Context is requested until get runs.
   */
  public static AppTemplatePushSettingsProvider_Factory create(
      Provider<Context> contextProvider) {
    return new AppTemplatePushSettingsProvider_Factory(contextProvider);
  }

  public static AppTemplatePushSettingsProvider newInstance(Context context) {
    return new AppTemplatePushSettingsProvider(context);
  }

  @Override
  public AppTemplatePushSettingsProvider get() {
    return newInstance(contextProvider.get());
  }
}
