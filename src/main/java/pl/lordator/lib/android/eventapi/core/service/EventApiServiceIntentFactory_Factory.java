/*
 * Creates EventApiServiceIntentFactory objects for Dagger. get pulls a Context and a Resources
 * from their providers on each call and passes them to the constructor in that order. create wraps
 * the two providers, and newInstance builds directly from values already at hand.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventApiServiceIntentFactory_Factory implements Factory<EventApiServiceIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public EventApiServiceIntentFactory_Factory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EventApiServiceIntentFactory get() {
    // A new factory is built on every call; the providers decide whether the Context and Resources
    // are shared.
    return newInstance(contextProvider.get(), resourcesProvider.get());
  }

  public static EventApiServiceIntentFactory_Factory create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new EventApiServiceIntentFactory_Factory(contextProvider, resourcesProvider);
  }

  public static EventApiServiceIntentFactory newInstance(Context context, Resources resources) {
    return new EventApiServiceIntentFactory(context, resources);
  }
}
