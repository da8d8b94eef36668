/*
 * Sets the push service field of an existing ApplicationLifecycle. injectMembers fetches one value
 * from the stored provider and passes it to the static setter, which the lifecycle factory also
 * calls directly after construction.
 */
package pl.lordator.android.lib.apptemplate;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;

public final class ApplicationLifecycle_MembersInjector implements MembersInjector<ApplicationLifecycle> {
  private final dagger.internal.Provider pushServiceProvider;

  @Override
  public void injectMembers(ApplicationLifecycle instance) {
    injectPushServiceProvider(instance, (PushServiceProvider) pushServiceProvider.get());
  }

  public static MembersInjector<ApplicationLifecycle> create(
      dagger.internal.Provider pushServiceProvider) {
    return new ApplicationLifecycle_MembersInjector(pushServiceProvider);
  }

  public static MembersInjector<ApplicationLifecycle> create(
      Provider<PushServiceProvider> pushServiceProvider) {
    return new ApplicationLifecycle_MembersInjector(Providers.asDaggerProvider(pushServiceProvider));
  }

  /**
   * Plain assignment with no null check. Calling it again replaces the earlier push service.
   */
  public static void injectPushServiceProvider(ApplicationLifecycle instance,
      PushServiceProvider pushServiceProvider) {
    instance.pushServiceProvider = pushServiceProvider;
  }

  public ApplicationLifecycle_MembersInjector(dagger.internal.Provider pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }
}
