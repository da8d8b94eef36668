/*
 * Exposes ConfigurationModule's optional CustomOnboardingActivity to Dagger, asking the module
 * again on every get(). Unlike the non-null bindings, this one is marked Nullable. A null from the
 * module is therefore passed through to the injection site unchanged.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.configuration.CustomOnboardingActivity;

public final class ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory implements Factory<CustomOnboardingActivity> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public CustomOnboardingActivity get() {
    return providesOnBoardingAdditionalStep(module);
  }

  public static ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory(module);
  }

  /**
   * No not-null check is applied here, so the module may return null and consumers of this binding
   * must handle it.
   */
  @Nullable
  public static CustomOnboardingActivity providesOnBoardingAdditionalStep(
      ConfigurationModule instance) {
    return instance.providesOnBoardingAdditionalStep();
  }
}
