package pl.lordator.android.lib.domain.onet.interactor;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Config;

import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Adapts GetConfig's helpers to RxJava functions: the one-argument call filters categories,
 * the two-argument call merges category order.
 */
public final class GetConfigFunctions implements Func2, Func1 {
    public final GetConfig getConfig;

    public GetConfigFunctions(GetConfig getConfig) {
        this.getConfig = getConfig;
    }

    @Override
    public Object call(Object configModel) {
        return this.getConfig.filterCategories((Config) configModel);
    }

    @Override
    public Object call(Object configModel, Object list) {
        // The second argument must be a List or the cast throws ClassCastException.
        return this.getConfig.mergeIntoOrder((Config) configModel, (List) list);
    }
}
