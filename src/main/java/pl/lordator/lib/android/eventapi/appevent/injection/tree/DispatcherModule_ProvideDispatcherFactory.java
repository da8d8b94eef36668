/*
 * Adapts DispatcherModule.provideDispatcher to the Provider interface: get pulls a Context from
 * the held provider and forwards it with the module to the static method, which the component also
 * calls directly. The static method rejects a null dispatcher with a NullPointerException carrying
 * the given message.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class DispatcherModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final DispatcherModule module;

  private final Provider<Context> contextProvider;

  public DispatcherModule_ProvideDispatcherFactory(
      DispatcherModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Dispatcher get() {
    // Reads the Context again on each call, and with the shown module each call yields a new
    // dispatcher.
    return provideDispatcher(module, contextProvider.get());
  }

  public static DispatcherModule_ProvideDispatcherFactory create(
      DispatcherModule module, Provider<Context> contextProvider) {
    return new DispatcherModule_ProvideDispatcherFactory(module, contextProvider);
  }

  public static Dispatcher provideDispatcher(DispatcherModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDispatcher(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
