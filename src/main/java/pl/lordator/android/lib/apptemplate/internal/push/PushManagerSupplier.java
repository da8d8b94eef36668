/*
 * Wraps a PushManager as a Kotlin no-argument function. Each invoke call returns a fresh value
 * from PushManager, built from the held manager with the primary or secondary factory as picked by
 * the fixed mode number.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import kotlin.jvm.functions.Function0;

public final class PushManagerSupplier implements Function0 {
    public final int mode;
    public final PushManager manager;

    @Override
    public final Object invoke() {
        // mode selects which PushManager value is supplied
        switch (this.mode) {
            case 0:
                return PushManager.createPrimaryValue(this.manager);
            // Any mode other than 0, negative values included, falls through to the secondary
            // factory.
            default:
                return PushManager.createSecondaryValue(this.manager);
        }
    }

    public PushManagerSupplier(PushManager pushManager, int mode) {
        this.mode = mode;
        this.manager = pushManager;
    }
}
