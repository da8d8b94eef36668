/*
 * Asks the module for the session Retrofit instance, which the component feeds into ProfileApi.
 * The static method and get behave the same: each calls the module anew and throws
 * NullPointerException on a null result.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideSessionRetrofitFactory implements Factory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideSessionRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideSessionRetrofitFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideSessionRetrofitFactory(module);
  }

  public static Retrofit provideSessionRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRetrofit());
  }

  @Override
  public Retrofit get() {
    return provideSessionRetrofit(module);
  }
}
