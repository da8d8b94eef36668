/*
 * Dagger factory for AndroidIdFactory: create only keeps the Context provider, newInstance calls
 * the constructor with a Context already in hand, and get joins the two.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidIdFactory_Factory implements Factory<AndroidIdFactory> {
  private final Provider<Context> contextProvider;

  public AndroidIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AndroidIdFactory_Factory create(Provider<Context> contextProvider) {
    return new AndroidIdFactory_Factory(contextProvider);
  }

  public static AndroidIdFactory newInstance(Context context) {
    return new AndroidIdFactory(context);
  }

  @Override
  public AndroidIdFactory get() {
    // Each call asks the provider for a Context again and builds a fresh AndroidIdFactory.
    return newInstance(contextProvider.get());
  }
}
