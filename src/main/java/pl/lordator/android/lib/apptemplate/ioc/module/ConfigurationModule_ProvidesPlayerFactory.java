package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration.Player;

/**
 * This class caches nothing; each get() delegates to providesPlayer on the module.
 */
public final class ConfigurationModule_ProvidesPlayerFactory implements b_2<Player> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPlayerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Player get() {
    return providesPlayer(module);
  }

  public static ConfigurationModule_ProvidesPlayerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPlayerFactory(module);
  }

  public static Player providesPlayer(ConfigurationModule instance) {
    // The module's Player is passed through d_2.checkNotNullFromProvides before it is returned.
    return d_2.checkNotNullFromProvides(instance.providesPlayer());
  }
}
