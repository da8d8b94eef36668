/*
 * Resolves the Player binding for Dagger by calling ConfigurationModule's providesPlayer on every
 * get(), keeping no result between calls. Factories are built with the static create.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration.Player;

public final class ConfigurationModule_ProvidesPlayerFactory implements Factory<Player> {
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

  /**
   * Dagger's not-null check makes a null Player from the module fail with a NullPointerException.
   */
  public static Player providesPlayer(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayer());
  }
}
