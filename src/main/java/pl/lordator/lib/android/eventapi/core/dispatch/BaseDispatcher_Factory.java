/*
 * Dagger factory for BaseDispatcher. get pulls a Context from the provider and constructs a new
 * BaseDispatcher on every call, while create and newInstance offer the same wiring as static
 * methods.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseDispatcher_Factory implements Factory<BaseDispatcher> {
  private final Provider<Context> contextProvider;

  public BaseDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static BaseDispatcher_Factory create(Provider<Context> contextProvider) {
    return new BaseDispatcher_Factory(contextProvider);
  }

  public static BaseDispatcher newInstance(Context context) {
    return new BaseDispatcher(context);
  }
}
