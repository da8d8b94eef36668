/*
 * Asks the module for the Retrofit instance that backs TemporaryCodeApi, kept apart from the
 * session Retrofit used for ProfileApi. The static method and get both call the module each time
 * and reject a null result with NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnetKontoModule_ProvideTemporaryCodeRetrofitFactory implements Factory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideTemporaryCodeRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideTemporaryCodeRetrofitFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvideTemporaryCodeRetrofitFactory(module);
  }

  public static Retrofit provideTemporaryCodeRetrofit(OnetKontoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemporaryCodeRetrofit());
  }

  @Override
  public Retrofit get() {
    return provideTemporaryCodeRetrofit(module);
  }
}
