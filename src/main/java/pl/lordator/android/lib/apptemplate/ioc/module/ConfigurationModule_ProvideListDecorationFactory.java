/*
 * Gives Dagger the module's optional item decoration for lists. get() forwards directly to
 * ConfigurationModule.provideListDecoration and needs no other inputs.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideListDecorationFactory implements Factory<RecyclerView. ItemDecoration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecyclerView. ItemDecoration get() {
    return provideListDecoration(module);
  }

  public static ConfigurationModule_ProvideListDecorationFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideListDecorationFactory(module);
  }

  @Nullable
  public static RecyclerView. ItemDecoration provideListDecoration(ConfigurationModule module) {
    // Unlike the non-null factories, there is no null check here. A null decoration passes
    // straight through, as the @Nullable marking allows, so consumers must handle its absence.
    return module.provideListDecoration();
  }
}
