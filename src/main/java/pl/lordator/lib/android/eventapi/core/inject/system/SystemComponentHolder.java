/*
 * Creates the SystemComponent on the first get using that call's context, and returns the stored
 * instance on later calls.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.Context;

public final class SystemComponentHolder {

    private static SystemComponent instance;

    private SystemComponentHolder() {
        throw new AssertionError("No instances please.");
    }

    /**
     * The context argument is ignored once an instance exists.
     */
    public static SystemComponent get(Context context) {
        if (instance == null) {
            instance = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(context))
                .build();
        }
        return instance;
    }
}
