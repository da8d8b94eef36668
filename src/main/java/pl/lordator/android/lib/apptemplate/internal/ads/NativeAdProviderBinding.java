/*
 * Binds a NativeAdProvider to stream and Rx callbacks. The no-argument call creates an ad through
 * the provider, and the two-argument call renders a model into a view. apply maps an Integer index
 * to provider data for type 0, and a model to a view-and-model pair for any other type. Only apply
 * depends on the type.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

import com.annimon.stream.function.Function;

import rx.functions.Action2;

// Callbacks bound to a NativeAdProvider; the type selects the mapping done in apply.
public final class NativeAdProviderBinding
        implements Function, NonNullFunc0,
        Action2 {

  public final int type;
  public final NativeAdProvider provider;

  @Override
  public Object call() {
    // Ignores the type and creates a new ad from the bound provider on each call.
    return NativeAdProvider.createAdOf(provider);
  }

  @Override
  public void call(Object t1, Object t2) {
    NativeAdItemView view = (NativeAdItemView) t1;
    NativeAdModel model = (NativeAdModel) t2;
    // Argument order is view first, then model; swapped arguments fail at the casts.
    NativeAdProvider.renderAdInto(provider, view, model);
  }

  public NativeAdProviderBinding(NativeAdProvider provider, int type) {
    this.type = type;
    this.provider = provider;
  }

  @Override
  public Object apply(Object value) {
    switch (type) {
      case 0:
        return NativeAdProvider.dataAt(provider, (Integer) value);
      default:
        // The provider is passed first here, while DfpAdProvider.pairViewAndModel takes the model
        // first.
        return NativeAdProvider.pairViewAndModel(provider, (NativeAdModel) value);
    }
  }
}
