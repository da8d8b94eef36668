/*
 * Supplies the CustomBlockModelMapper binding by calling
 * ConfigurationModule.providesCustomBlockModelMapper on each get(). No caching or scoping is done
 * in this class.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;

public final class ConfigurationModule_ProvidesCustomBlockModelMapperFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomBlockModelMapperFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesCustomBlockModelMapperFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomBlockModelMapperFactory(module);
  }

  @Override
  public CustomBlockModelMapper get() {
    return providesCustomBlockModelMapper(module);
  }

  public static CustomBlockModelMapper providesCustomBlockModelMapper(ConfigurationModule module) {
    // The result must be non-null: checkNotNullFromProvides throws NullPointerException for null,
    // so a module with no custom blocks still has to return a mapper object.
    return Preconditions.checkNotNullFromProvides(module.providesCustomBlockModelMapper());
  }
}
