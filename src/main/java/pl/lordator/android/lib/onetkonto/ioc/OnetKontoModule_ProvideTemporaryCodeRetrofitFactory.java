package pl.lordator.android.lib.onetkonto.ioc;

import injection.DaggerFactory;
import injection.DaggerPreconditions;

import retrofit2.Retrofit;

/**
 * Factory for the temporary code Retrofit; no caching, one module call per get().
 */
public final class OnetKontoModule_ProvideTemporaryCodeRetrofitFactory implements DaggerFactory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideTemporaryCodeRetrofitFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideTemporaryCodeRetrofitFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvideTemporaryCodeRetrofitFactory(module);
  }

  public static Retrofit provideTemporaryCodeRetrofit(OnetKontoModule instance) {
    // A null Retrofit from the module throws at this point.
    return DaggerPreconditions.checkNotNullFromProvides(instance.provideTemporaryCodeRetrofit());
  }

  @Override
  public Retrofit get() {
    return provideTemporaryCodeRetrofit(module);
  }
}
