/*
 * Supplies the BaseUrl-qualified string by calling provideBaseUrl on the held ConfigModule each
 * time get runs; checkNotNull turns a null result into an exception with the given message rather
 * than returning null.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ConfigModule module;

  public ConfigModule_ProvideBaseUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ConfigModule_ProvideBaseUrlFactory create(ConfigModule module) {
    return new ConfigModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
