/*
 * Creates Mapper for Dagger: no-argument construction, then the Context field is filled from the
 * provider through Mapper_MembersInjector. Each get() returns a new Mapper.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

public final class Mapper_Factory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  @Override
  public Mapper get() {
    Mapper instance = newInstance();
    Mapper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public Mapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Mapper_Factory create(Provider<Context> contextProvider) {
    return new Mapper_Factory(contextProvider);
  }

  public static Mapper newInstance() {
    return new Mapper();
  }
}
