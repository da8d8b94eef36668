/*
 * Builds the TemporaryCodeApi from a Retrofit instance through the module's
 * provideTemporaryCodeApi. The component calls the static method with the temporary-code Retrofit,
 * not the session one, and hands the resulting API to the account dashboard factory. get instead
 * reads Retrofit from the held provider on each call. A null from the module raises
 * NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideTemporaryCodeApiFactory implements Factory {
  private final OnetKontoModule module;

  private final dagger.internal.Provider retrofitProvider;

  public OnetKontoModule_ProvideTemporaryCodeApiFactory(OnetKontoModule module,
      dagger.internal.Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OnetKontoModule_ProvideTemporaryCodeApiFactory create(OnetKontoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideTemporaryCodeApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static OnetKontoModule_ProvideTemporaryCodeApiFactory create(OnetKontoModule module,
      dagger.internal.Provider retrofitProvider) {
    return new OnetKontoModule_ProvideTemporaryCodeApiFactory(module, retrofitProvider);
  }

  public static TemporaryCodeApi provideTemporaryCodeApi(OnetKontoModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemporaryCodeApi(retrofit));
  }

  @Override
  public TemporaryCodeApi get() {
    // The raw provider forces this cast, so a provider that yields another type fails here with
    // ClassCastException.
    return provideTemporaryCodeApi(module, (Retrofit) retrofitProvider.get());
  }
}
