/*
 * Supplies an ArticleDateMapper by handing a DateMapper to
 * ConfigurationModule.providesArticleDateMapper. The factory stores the module and a DateMapper
 * provider. get() resolves the DateMapper and runs the static helper, which turns a null result
 * into an exception. Either create overload leads to the same constructor.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ConfigurationModule_ProvidesArticleDateMapperFactory implements Factory<ArticleDateMapper> {
  private final ConfigurationModule module;

  /**
   * Queried on every get(), so the mapper the module receives is whatever this provider currently
   * returns.
   */
  private final dagger.internal.Provider<DateMapper> dateMapperProvider;

  public ConfigurationModule_ProvidesArticleDateMapperFactory(ConfigurationModule module,
      dagger.internal.Provider<DateMapper> dateMapperProvider) {
    this.module = module;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public ArticleDateMapper get() {
    return providesArticleDateMapper(module, dateMapperProvider.get());
  }

  public static ConfigurationModule_ProvidesArticleDateMapperFactory create(ConfigurationModule module,
      Provider<DateMapper> dateMapperProvider) {
    // Wraps the javax.inject provider so the constructor deals only with Dagger's internal
    // provider type.
    return new ConfigurationModule_ProvidesArticleDateMapperFactory(module, Providers.asDaggerProvider(dateMapperProvider));
  }

  public static ConfigurationModule_ProvidesArticleDateMapperFactory create(ConfigurationModule module,
      dagger.internal.Provider<DateMapper> dateMapperProvider) {
    return new ConfigurationModule_ProvidesArticleDateMapperFactory(module, dateMapperProvider);
  }

  public static ArticleDateMapper providesArticleDateMapper(ConfigurationModule module,
      DateMapper dateMapper) {
    // A null ArticleDateMapper from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesArticleDateMapper(dateMapper));
  }
}
