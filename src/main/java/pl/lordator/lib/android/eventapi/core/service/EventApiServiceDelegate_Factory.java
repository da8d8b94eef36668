/*
 * Creates EventApiServiceDelegate objects for Dagger. get asks each of the four providers for a
 * value on every call and passes them in constructor order: queue, remote identity facade, local
 * identity facade, send facade. The factory keeps no instance itself, so whether results are
 * shared depends on how it is wrapped and on the providers' own scoping. create only wraps the
 * providers, and newInstance builds from ready objects without any provider.
 */
package pl.lordator.lib.android.eventapi.core.service;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;

public final class EventApiServiceDelegate_Factory implements Factory<EventApiServiceDelegate> {
  private final Provider<EventQueue> queueProvider;

  private final Provider<SimpleRemoteIdentityFacade> identityFacadeProvider;

  private final Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider;

  private final Provider<SimpleSendEventFacade> sendEventFacadeProvider;

  public EventApiServiceDelegate_Factory(Provider<EventQueue> queueProvider, Provider<SimpleRemoteIdentityFacade> identityFacadeProvider, Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider, Provider<SimpleSendEventFacade> sendEventFacadeProvider) {
    this.queueProvider = queueProvider;
    this.identityFacadeProvider = identityFacadeProvider;
    this.localIdentityFacadeProvider = localIdentityFacadeProvider;
    this.sendEventFacadeProvider = sendEventFacadeProvider;
  }

  @Override
  public EventApiServiceDelegate get() {
    // All four providers are asked even if some values end up unused; the argument order must
    // match the constructor's.
    return newInstance(queueProvider.get(), identityFacadeProvider.get(), localIdentityFacadeProvider.get(), sendEventFacadeProvider.get());
  }

  public static EventApiServiceDelegate_Factory create(Provider<EventQueue> queueProvider, Provider<SimpleRemoteIdentityFacade> identityFacadeProvider, Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider, Provider<SimpleSendEventFacade> sendEventFacadeProvider) {
    return new EventApiServiceDelegate_Factory(queueProvider, identityFacadeProvider, localIdentityFacadeProvider, sendEventFacadeProvider);
  }

  public static EventApiServiceDelegate newInstance(EventQueue queue, SimpleRemoteIdentityFacade identityFacade, SimpleLocalIdentityFacade localIdentityFacade, SimpleSendEventFacade sendEventFacade) {
    return new EventApiServiceDelegate(queue, identityFacade, localIdentityFacade, sendEventFacade);
  }
}
