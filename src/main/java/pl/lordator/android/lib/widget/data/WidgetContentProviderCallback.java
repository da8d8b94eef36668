/*
 * Routes an RxJava emission to one of two WidgetContentProvider methods, picked by a mode fixed at
 * construction, and passes the stored key along with the emitted value.
 */
package pl.lordator.android.lib.widget.data;

import pl.lordator.android.lib.widget.util.Optional;

import rx.functions.Action1;

public final class WidgetContentProviderCallback implements Action1 {
    public final int mode;
    public final WidgetContentProvider provider;
    public final String key;

    public WidgetContentProviderCallback(WidgetContentProvider provider, String key, int i) {
        this.mode = i;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final void call(Object obj) {
        // Mode 0 notifies a content change, and every other value, such as 1 or -3, caches the
        // fetched result. The emission must be an Optional, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.provider.notifyContentChanged(this.key, (Optional) obj);
                return;
            default:
                this.provider.cacheFetchedNews(this.key, (Optional) obj);
                return;
        }
    }
}
