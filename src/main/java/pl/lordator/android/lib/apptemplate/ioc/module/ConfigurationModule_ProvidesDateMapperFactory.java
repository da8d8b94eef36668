package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import gb.b_2;
import gb.d_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;

/**
 * Factory for the date mapper. It depends on a Context and on the date mappers configuration, and
 * both are fetched from their providers on every get() call.
 */
public final class ConfigurationModule_ProvidesDateMapperFactory implements b_2 {
  private final ConfigurationModule module;

  private final e_2 contextProvider;

  private final e_2 dateMappersProvider;

  public ConfigurationModule_ProvidesDateMapperFactory(
      ConfigurationModule module,
      e_2 contextProvider,
      e_2 dateMappersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateMappersProvider = dateMappersProvider;
  }

  public static ConfigurationModule_ProvidesDateMapperFactory create(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider) {
    // Both plain javax Providers are wrapped so that the two create overloads build the same kind
    // of factory.
    return new ConfigurationModule_ProvidesDateMapperFactory(
        module, g_2.asDaggerProvider(contextProvider), g_2.asDaggerProvider(dateMappersProvider));
  }

  public static ConfigurationModule_ProvidesDateMapperFactory create(
      ConfigurationModule module,
      e_2 contextProvider,
      e_2 dateMappersProvider) {
    return new ConfigurationModule_ProvidesDateMapperFactory(
        module, contextProvider, dateMappersProvider);
  }

  @Override
  public DateMapper get() {
    // The casts rely on each provider yielding the type given in the first create overload; if the
    // arguments are swapped, a ClassCastException is thrown here.
    return providesDateMapper(module, (Context) contextProvider.get(),
        (AppTemplateViewConfiguration.DateMappers) dateMappersProvider.get());
  }

  public static DateMapper providesDateMapper(
      ConfigurationModule module, Context context,
      AppTemplateViewConfiguration.DateMappers dateMappers) {
    // A null mapper from the module is rejected at provision time.
    return d_2.checkNotNullFromProvides(module.providesDateMapper(context, dateMappers));
  }
}
