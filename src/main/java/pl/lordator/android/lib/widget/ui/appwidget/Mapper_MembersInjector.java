/*
 * Fills Mapper's only injected field, the Context, either through injectMembers or through the
 * static injectContext that Mapper_Factory calls directly.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mapper_MembersInjector implements MembersInjector<Mapper> {
  private final Provider<Context> contextProvider;

  public Mapper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Mapper> create(Provider<Context> contextProvider) {
    return new Mapper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Mapper instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything but a Mapper throws ClassCastException.
   */
  public static void injectContext(Object instance, Context context) {
    ((Mapper) instance).context = context;
  }
}
