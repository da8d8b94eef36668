package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;


/**
 * Sets the injected fields of PushOnboardingActivity; the fields are package-private, so these static setters in
 * the same package write them directly.
 */
public final class PushOnboardingActivity_MembersInjector implements MembersInjector<PushOnboardingActivity> {
  private final dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider;

  private final dagger.internal.Provider<PushManager> pushManagerProvider;

  public PushOnboardingActivity_MembersInjector(dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider,
      dagger.internal.Provider<PushManager> pushManagerProvider) {
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<PushOnboardingActivity> create(Provider<AppSettingsProvider> appSettingsProviderProvider,
      Provider<PushManager> pushManagerProvider) {
    return new PushOnboardingActivity_MembersInjector(Providers.asDaggerProvider(appSettingsProviderProvider), Providers.asDaggerProvider(pushManagerProvider));
  }

  public static MembersInjector<PushOnboardingActivity> create(dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider,
      dagger.internal.Provider<PushManager> pushManagerProvider) {
    return new PushOnboardingActivity_MembersInjector(appSettingsProviderProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(PushOnboardingActivity instance) {
    injectAppSettingsProvider(instance, appSettingsProviderProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectAppSettingsProvider(PushOnboardingActivity instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectPushManager(PushOnboardingActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
