/*
 * Dagger factory for WidgetConfigStorage: get() takes a Context from its provider and calls the
 * constructor, which reads the stored configurations immediately.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import javax.inject.Provider;

public final class WidgetConfigStorage_Factory implements dagger.internal.Factory<WidgetConfigStorage> {
    private final Provider<Context> contextProvider;

    public WidgetConfigStorage_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WidgetConfigStorage_Factory create(Provider<Context> contextProvider) {
        return new WidgetConfigStorage_Factory(contextProvider);
    }

    /**
     * Builds an instance without any provider, for callers that already hold a Context.
     */
    public static WidgetConfigStorage newInstance(Context context) {
        return new WidgetConfigStorage(context);
    }

    @Override
    public WidgetConfigStorage get() {
        return newInstance(contextProvider.get());
    }
}
