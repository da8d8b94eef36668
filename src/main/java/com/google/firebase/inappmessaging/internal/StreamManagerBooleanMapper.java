/*
 * Maps each Boolean, together with the stored p9.f_2, through InAppMessageStreamManager. Selector
 * 0 uses helper o and any other value uses helper C.
 */
package com.google.firebase.inappmessaging.internal;

public final class StreamManagerBooleanMapper implements lc.o {
    public final int selector;
    public final p9.f_2 source;

    public StreamManagerBooleanMapper(p9.f_2 source, int i) {
        this.selector = i;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return InAppMessageStreamManager.o(this.source, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.source, (Boolean) obj);
        }
    }
}
