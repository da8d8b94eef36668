/*
 * Supplies the module's Gson instance, either through the static provideGson that the component
 * uses or through get for provider-based wiring. Both routes call the module each time and throw
 * NullPointerException if it returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvideGsonFactory implements Factory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvideGsonFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvideGsonFactory create(OnetKontoModule module) {
    return new OnetKontoModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(OnetKontoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
