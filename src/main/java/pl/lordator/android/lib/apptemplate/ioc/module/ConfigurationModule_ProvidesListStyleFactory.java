/*
 * Supplies a ListStyle to Dagger by asking ConfigurationModule for it on every get() call, with
 * nothing cached in between. Both the instance get() and outside callers end in the static
 * providesListStyle method.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ListStyle;

public final class ConfigurationModule_ProvidesListStyleFactory implements Factory<ListStyle> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesListStyleFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ListStyle get() {
    return providesListStyle(module);
  }

  public static ConfigurationModule_ProvidesListStyleFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesListStyleFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException instead of passing the null
   * into the graph.
   */
  public static ListStyle providesListStyle(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesListStyle());
  }
}
