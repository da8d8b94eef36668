/*
 * Maps items through InAppMessageStreamManager with the stored manager. Selector 0 expects a
 * String and calls helper e; any other value expects a p9.f_2 and calls helper c.
 */
package com.google.firebase.inappmessaging.internal;

public final class StreamManagerMapper implements lc.o {
    public final int selector;
    public final InAppMessageStreamManager manager;

    public StreamManagerMapper(InAppMessageStreamManager inAppMessageStreamManager, int i) {
        this.selector = i;
        this.manager = inAppMessageStreamManager;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return InAppMessageStreamManager.e(this.manager, (String) obj);
            default:
                return InAppMessageStreamManager.c(this.manager, (p9.f_2) obj);
        }
    }
}
