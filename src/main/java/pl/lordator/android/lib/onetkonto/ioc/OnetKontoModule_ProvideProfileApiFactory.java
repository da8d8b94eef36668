/*
 * Turns a Retrofit instance into the ProfileApi by calling the module's provideProfileApi. The
 * component calls the static method with the session Retrofit it builds itself, while get pulls
 * Retrofit from the held provider on every call. A null result from the module raises
 * NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.api.ProfileApi;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideProfileApiFactory implements Factory {
  private final OnetKontoModule module;

  private final dagger.internal.Provider retrofitProvider;

  public OnetKontoModule_ProvideProfileApiFactory(OnetKontoModule module,
      dagger.internal.Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Wraps a javax.inject provider so that both overloads end up with the same kind of Dagger
   * provider field.
   */
  public static OnetKontoModule_ProvideProfileApiFactory create(OnetKontoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnetKontoModule_ProvideProfileApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static OnetKontoModule_ProvideProfileApiFactory create(OnetKontoModule module,
      dagger.internal.Provider retrofitProvider) {
    return new OnetKontoModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(OnetKontoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, (Retrofit) retrofitProvider.get());
  }
}
