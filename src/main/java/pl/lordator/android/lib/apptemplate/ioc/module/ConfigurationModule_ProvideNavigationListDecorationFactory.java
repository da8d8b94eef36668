/*
 * Exposes the module's optional decoration for the navigation list. get() forwards directly to
 * ConfigurationModule.provideNavigationListDecoration with no further dependencies.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideNavigationListDecorationFactory implements Factory<RecyclerView. ItemDecoration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideNavigationListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecyclerView. ItemDecoration get() {
    return provideNavigationListDecoration(module);
  }

  public static ConfigurationModule_ProvideNavigationListDecorationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideNavigationListDecorationFactory(module);
  }

  @Nullable
  public static RecyclerView. ItemDecoration provideNavigationListDecoration(
      ConfigurationModule module) {
    // The result is returned unchecked, so null is a legal outcome. Callers attaching it to a
    // RecyclerView must skip the decoration when it is absent.
    return module.provideNavigationListDecoration();
  }
}
