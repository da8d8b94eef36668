/*
 * Dagger factory for FacebookComments. Each get() pulls a fresh FacebookConfiguration from the
 * provider and builds a new FacebookComments, so nothing is cached here.
 */
package pl.lordator.android.comments.facebook;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class FacebookComments_Factory implements Factory<FacebookComments> {
  private final dagger.internal.Provider<FacebookConfiguration> configurationProvider;

  public FacebookComments_Factory(dagger.internal.Provider<FacebookConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static FacebookComments_Factory create(dagger.internal.Provider<FacebookConfiguration> configurationProvider) {
    return new FacebookComments_Factory(configurationProvider);
  }

  /**
   * Overload for a plain javax.inject Provider, wrapped with Providers.asDaggerProvider so both
   * create paths store the same provider type.
   */
  public static FacebookComments_Factory create(Provider<FacebookConfiguration> configurationProvider) {
    return new FacebookComments_Factory(Providers.asDaggerProvider(configurationProvider));
  }

  public static FacebookComments newInstance(FacebookConfiguration configuration) {
    return new FacebookComments(configuration);
  }

  @Override
  public FacebookComments get() {
    return newInstance(configurationProvider.get());
  }
}
