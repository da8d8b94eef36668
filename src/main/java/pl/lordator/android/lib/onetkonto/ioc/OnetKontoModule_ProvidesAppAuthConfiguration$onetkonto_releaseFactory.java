/*
 * Supplies the AppAuth configuration from the module. The component does not expose it directly:
 * it calls the static method only to build the AuthorizationService, and does so again for each
 * OAuth it creates. As in the other factories, both the static method and get reject a null module
 * result with NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import net.openid.appauth.AppAuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetKontoModule_ProvidesAppAuthConfiguration$onetkonto_releaseFactory implements Factory {
  private final OnetKontoModule module;

  public OnetKontoModule_ProvidesAppAuthConfiguration$onetkonto_releaseFactory(OnetKontoModule module) {
    this.module = module;
  }

  public static OnetKontoModule_ProvidesAppAuthConfiguration$onetkonto_releaseFactory create(
      OnetKontoModule module) {
    return new OnetKontoModule_ProvidesAppAuthConfiguration$onetkonto_releaseFactory(module);
  }

  public static AppAuthConfiguration providesAppAuthConfiguration$onetkonto_release(
      OnetKontoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppAuthConfiguration$onetkonto_release());
  }

  @Override
  public AppAuthConfiguration get() {
    return providesAppAuthConfiguration$onetkonto_release(module);
  }
}
