/*
 * Builds FrescoConfigurationController through its two-argument constructor, resolving the
 * Application and OkHttpClient providers on each get(). No members injector is involved, because
 * the constructor receives every dependency.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class FrescoConfigurationController_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider okHttpClientProvider;

  public FrescoConfigurationController_Factory(Provider applicationProvider,
      Provider okHttpClientProvider) {this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FrescoConfigurationController get() {
    // Each call constructs a new controller, and the two casts are the only type check on the raw
    // providers.
    return newInstance((Application) applicationProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static FrescoConfigurationController_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider before passing them to the
    // constructor.
    return new FrescoConfigurationController_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static FrescoConfigurationController_Factory create(Provider applicationProvider,
      Provider okHttpClientProvider) {
    // Overload that passes dagger.internal.Provider instances through unchanged.
    return new FrescoConfigurationController_Factory(applicationProvider, okHttpClientProvider);
  }

  public static FrescoConfigurationController newInstance(Application application,
      OkHttpClient okHttpClient) {
    return new FrescoConfigurationController(application, okHttpClient);
  }
}
