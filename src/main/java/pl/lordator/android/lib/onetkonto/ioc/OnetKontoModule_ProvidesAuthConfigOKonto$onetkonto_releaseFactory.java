package pl.lordator.android.lib.onetkonto.ioc;

import injection.DaggerFactory;
import injection.DaggerPreconditions;

import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;

/**
 * Factory for the account configuration; the module is called on each get().
 */
public final class OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory implements DaggerFactory {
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
    // The module method must not return null, or this throws.
    return DaggerPreconditions.checkNotNullFromProvides(instance.providesAuthConfigOKonto$onetkonto_release());
  }

  @Override
  public OnetAccountConfiguration get() {
    return providesAuthConfigOKonto$onetkonto_release(module);
  }
}
