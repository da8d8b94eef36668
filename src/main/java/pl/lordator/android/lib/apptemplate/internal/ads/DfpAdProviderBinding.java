/*
 * Binds a DfpAdProvider to stream and Rx callbacks. As a Function it maps a model to a
 * view-and-model pair for type 1, or an Integer index to provider data for any other type. As an
 * Action2 it loads an ad into a view from a model, whatever the type.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;

import rx.functions.Action2;

// Callbacks bound to a DfpAdProvider; the type selects the mapping done in apply.
public final class DfpAdProviderBinding implements Action2, Function {

    public final int type;
    public final DfpAdProvider provider;

    public DfpAdProviderBinding(DfpAdProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public Object apply(Object value) {
        switch (type) {
            case 1: {
                DfpAdProvider adProvider = provider;
                return DfpAdProvider.pairViewAndModel((DfpAdModel) value, adProvider);
            }
            // Every code other than 1, including 0, takes this branch, so the value must be an
            // Integer index.
            default: return DfpAdProvider.dataAt(provider, (Integer) value);
        }
    }

    @Override
    public void call(Object t1, Object t2) {
        // The type is ignored here; the first argument must be the view and the second the model,
        // or the casts fail.
        AdManagerAdView view = (AdManagerAdView) t1;
        DfpAdModel model = (DfpAdModel) t2;
        DfpAdProvider.loadAdInto(provider, view, model);
    }
}
