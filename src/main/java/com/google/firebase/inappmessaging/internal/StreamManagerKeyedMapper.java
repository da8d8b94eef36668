/*
 * Maps each incoming p9.f_2 using a stored manager and a String key fixed at construction.
 * Selector 0 forwards to InAppMessageStreamManager.d and any other value to
 * InAppMessageStreamManager.p.
 */
package com.google.firebase.inappmessaging.internal;

public final class StreamManagerKeyedMapper implements lc.o {
    public final int selector;
    public final InAppMessageStreamManager manager;
    public final String key;

    public StreamManagerKeyedMapper(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.selector = i;
        this.manager = inAppMessageStreamManager;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The key is the same on every call; only the item changes, and it is cast to p9.f_2
        // before either helper runs.
        switch (this.selector) {
            case 0:
                String str = this.key;
                p9.f_2 item = (p9.f_2) obj;
                return InAppMessageStreamManager.d(this.manager, str, item);
            default:
                str = this.key;
                item = (p9.f_2) obj;
                return InAppMessageStreamManager.p(this.manager, str, item);
        }
    }
}
