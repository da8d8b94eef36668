/*
 * Fills EventApiService's delegate field. injectMembers takes one delegate from the provider per
 * call and assigns it directly, which is what SingletonComponentHolder's inject reaches when the
 * service calls it.
 */
package pl.lordator.lib.android.eventapi.core.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventApiService_MembersInjector implements MembersInjector<EventApiService> {
  private final Provider<EventApiServiceDelegate> delegateProvider;

  public EventApiService_MembersInjector(Provider<EventApiServiceDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<EventApiService> create(Provider<EventApiServiceDelegate> delegateProvider) {
    return new EventApiService_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(EventApiService instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectDelegate(EventApiService instance, EventApiServiceDelegate delegate) {
    // Plain assignment replaces any delegate already set.
    instance.delegate = delegate;
  }
}
