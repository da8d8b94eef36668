package pl.lordator.android.comments.facebook;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

public final class FacebookComments_Factory implements DaggerFactory<FacebookComments> {
  private final DaggerProvider<FacebookConfiguration> configurationProvider;

  public FacebookComments_Factory(DaggerProvider<FacebookConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static FacebookComments_Factory create(DaggerProvider<FacebookConfiguration> configurationProvider) {
    return new FacebookComments_Factory(configurationProvider);
  }

  /**
   * This overload wraps a plain javax Provider so that both provider kinds build the same factory.
   */
  public static FacebookComments_Factory create(Provider<FacebookConfiguration> configurationProvider) {
    return new FacebookComments_Factory(DaggerProviders.asDaggerProvider(configurationProvider));
  }

  public static FacebookComments newInstance(FacebookConfiguration configuration) {
    return new FacebookComments(configuration);
  }

  @Override
  public FacebookComments get() {
    // A new FacebookComments is created on every get() call, with the configuration resolved each
    // time.
    return newInstance(configurationProvider.get());
  }
}
