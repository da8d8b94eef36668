/*
 * Supplies an OkHttpClient to Dagger by taking an Application and an EnvironmentInterceptor from
 * their providers and passing both to NetworkModule.providesOkHttpClient. The constructor only
 * stores the module and the two providers, and nothing is resolved until get() runs. Both create
 * overloads reach the same constructor; the first one wraps javax.inject providers into Dagger's
 * own provider type before it does.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EnvironmentInterceptor> interceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentInterceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers again and runs the module method again, because this factory
    // keeps no client of its own. The application is fetched first, then the interceptor.
    return providesOkHttpClient(
        module, applicationProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      NetworkModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<EnvironmentInterceptor> interceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(
        module,
        Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(interceptorProvider));
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentInterceptor> interceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, applicationProvider, interceptorProvider);
  }

  /**
   * Proxies {@link NetworkModule#providesOkHttpClient(Application, EnvironmentInterceptor)}.
   */
  public static OkHttpClient providesOkHttpClient(
      NetworkModule instance,
      Application application,
      EnvironmentInterceptor environmentInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing client fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(application, environmentInterceptor));
  }
}
