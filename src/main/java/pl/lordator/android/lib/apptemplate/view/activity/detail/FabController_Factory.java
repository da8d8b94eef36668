/*
 * Dagger factory for FabController that builds a new controller on every get() call. It pulls the
 * social configuration from its provider each time, and that value may be null.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class FabController_Factory implements Factory<FabController> {
  private final Provider<AppTemplateViewConfiguration.Social> socialProvider;

  public FabController_Factory(Provider<AppTemplateViewConfiguration.Social> socialProvider) {
    this.socialProvider = socialProvider;
  }

  @Override
  public FabController get() {
    return newInstance(socialProvider.get());
  }

  /**
   * Overload taking a javax.inject provider, wrapped with Providers.asDaggerProvider so both
   * create paths hold the same provider type.
   */
  public static FabController_Factory create(
      javax.inject.Provider<AppTemplateViewConfiguration.Social> socialProvider) {
    return new FabController_Factory(Providers.asDaggerProvider(socialProvider));
  }

  public static FabController_Factory create(Provider<AppTemplateViewConfiguration.Social> socialProvider) {
    return new FabController_Factory(socialProvider);
  }

  /**
   * Calls the constructor directly, so a null social value makes the button visible by default.
   */
  public static FabController newInstance(@Nullable AppTemplateViewConfiguration.Social social) {
    return new FabController(social);
  }
}
