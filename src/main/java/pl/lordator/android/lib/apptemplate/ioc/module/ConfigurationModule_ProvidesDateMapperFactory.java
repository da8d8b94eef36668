/*
 * Builds the DateMapper binding from two dependencies: get() first obtains an Android Context,
 * then the AppTemplateViewConfiguration.DateMappers, and hands both to
 * ConfigurationModule.providesDateMapper, whose result is null-checked. DateMappers is the type
 * produced by ConfigurationModule_ProvidesDateMappersFactory in this package. Both providers are
 * queried on every get(), and nothing is cached in this class.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;

public final class ConfigurationModule_ProvidesDateMapperFactory implements Factory {
  private final ConfigurationModule module;

  /**
   * Raw provider for the Context; its value is cast in get().
   */
  private final dagger.internal.Provider contextProvider;

  /**
   * Raw provider for the DateMappers configuration, likewise cast in get().
   */
  private final dagger.internal.Provider dateMappersProvider;

  public ConfigurationModule_ProvidesDateMapperFactory(
      ConfigurationModule module,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider dateMappersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateMappersProvider = dateMappersProvider;
  }

  /**
   * javax.inject overload: both providers are wrapped by Providers.asDaggerProvider so the fields
   * hold dagger providers either way.
   */
  public static ConfigurationModule_ProvidesDateMapperFactory create(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider) {
    return new ConfigurationModule_ProvidesDateMapperFactory(
        module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dateMappersProvider));
  }

  /**
   * dagger overload: the providers are stored unchanged.
   */
  public static ConfigurationModule_ProvidesDateMapperFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider) {
    return new ConfigurationModule_ProvidesDateMapperFactory(
        module, contextProvider, dateMappersProvider);
  }

  @Override
  public DateMapper get() {
    // Java evaluates arguments left to right, so the context provider runs before the date mappers
    // provider. A provider yielding another type fails with ClassCastException at its cast.
    return providesDateMapper(module, (Context) contextProvider.get(),
        (AppTemplateViewConfiguration.DateMappers) dateMappersProvider.get());
  }

  public static DateMapper providesDateMapper(
      ConfigurationModule module, Context context,
      AppTemplateViewConfiguration.DateMappers dateMappers) {
    // checkNotNullFromProvides throws NullPointerException if the module builds no mapper from the
    // given context and mappers.
    return Preconditions.checkNotNullFromProvides(module.providesDateMapper(context, dateMappers));
  }
}
