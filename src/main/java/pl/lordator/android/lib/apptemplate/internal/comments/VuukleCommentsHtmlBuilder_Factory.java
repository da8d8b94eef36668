/*
 * Creates VuukleCommentsHtmlBuilder instances, taking the Context and the VuukleComments from
 * providers. get fetches both values and hands them to newInstance, which calls the constructor,
 * so each call yields a new builder.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.comments.vuukle.VuukleComments;

public final class VuukleCommentsHtmlBuilder_Factory implements Factory<VuukleCommentsHtmlBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<VuukleComments> vuukleCommentsProvider;

  public VuukleCommentsHtmlBuilder_Factory(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    this.contextProvider = contextProvider;
    this.vuukleCommentsProvider = vuukleCommentsProvider;
  }

  public static VuukleCommentsHtmlBuilder_Factory create(Provider<Context> contextProvider,
      Provider<VuukleComments> vuukleCommentsProvider) {
    return new VuukleCommentsHtmlBuilder_Factory(contextProvider, vuukleCommentsProvider);
  }

  /**
   * Usable directly when the Context and VuukleComments are already at hand; the argument order
   * matches the constructor's.
   */
  public static VuukleCommentsHtmlBuilder newInstance(Context context,
      VuukleComments vuukleComments) {
    return new VuukleCommentsHtmlBuilder(context, vuukleComments);
  }

  @Override
  public VuukleCommentsHtmlBuilder get() {
    return newInstance(contextProvider.get(), vuukleCommentsProvider.get());
  }
}
