/*
 * Supplies the OnetAccountConfiguration from the module. The component requests it separately for
 * OAuth and for the account dashboard, so both receive the same object only if the module returns
 * the same one. The static method and get call the module on each use and throw
 * NullPointerException if it returns null.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;

public final class OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory implements Factory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory(module);
  }

  public static OnetAccountConfiguration providesAuthConfigOKonto$onetkonto_release(
      OnetKontoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthConfigOKonto$onetkonto_release());
  }

  @Override
  public OnetAccountConfiguration get() {
    return providesAuthConfigOKonto$onetkonto_release(module);
  }
}
