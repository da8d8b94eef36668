/*
 * Uses the inherited null ad hooks; the given context is ignored.
 */
package app.bootstrap;

import android.content.Context;

public final class DefaultAdHooks extends AbstractAdHooks {

    public DefaultAdHooks(Context appContext) {
    }
}
