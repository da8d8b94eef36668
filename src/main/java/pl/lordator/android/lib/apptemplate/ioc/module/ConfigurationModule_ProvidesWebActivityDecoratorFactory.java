/*
 * Provides the WebViewActivity decorator from a held ConfigurationModule; get() and the static
 * providesWebActivityDecorator share one path, the static one usable by a caller that already has
 * the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;

public final class ConfigurationModule_ProvidesWebActivityDecoratorFactory
    implements Factory<WebViewActivity.WebActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesWebActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public WebViewActivity.WebActivityDecorator get() {
  return providesWebActivityDecorator(module);
}

  public static ConfigurationModule_ProvidesWebActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesWebActivityDecoratorFactory(module);
  }

  public static WebViewActivity.WebActivityDecorator providesWebActivityDecorator(ConfigurationModule instance) {
    // Unlike the main activity decorator, this path has no fallback: a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWebActivityDecorator());
  }
}
