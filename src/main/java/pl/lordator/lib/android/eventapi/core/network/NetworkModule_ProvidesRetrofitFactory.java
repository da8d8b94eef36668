/*
 * Supplies the Retrofit instance from four dependencies: get() pulls the converter factory, the
 * call adapter factory, the base URL and the client from their providers in that order, then the
 * static method has the module assemble them. Nothing is cached here, so each get() builds a new
 * Retrofit and asks clientProvider again.
 */
package pl.lordator.lib.android.eventapi.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesRetrofitFactory(
      NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called in argument order, so if the converter or adapter provider throws,
    // the base URL and client are never requested.
    return providesRetrofit(
        module,
        converterFactoryProvider.get(),
        callAdapterFactoryProvider.get(),
        baseUrlProvider.get(),
        clientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(
      NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(
        module, converterFactoryProvider, callAdapterFactoryProvider, baseUrlProvider, clientProvider);
  }

  public static Retrofit providesRetrofit(
      NetworkModule instance,
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory,
      String apiUrl,
      OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesRetrofit(converterFactory, callAdapterFactory, apiUrl, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
