/*
 * Factory behind the api key binding: each get asks the held ConfigModule for the key and passes
 * it through a null check, so a null key fails with an exception instead of being injected.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideApiKeyFactory implements Factory<String> {
  private final ConfigModule module;

  public ConfigModule_ProvideApiKeyFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ConfigModule_ProvideApiKeyFactory create(ConfigModule module) {
    return new ConfigModule_ProvideApiKeyFactory(module);
  }

  public static String provideApiKey(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
