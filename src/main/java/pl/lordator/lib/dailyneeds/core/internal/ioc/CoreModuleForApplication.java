/*
 * Dagger module for the application graph that fetches the shared DailyNeedsCore through
 * InstanceKeeper once, when constructed, and hands out its PrefetchManager on each request.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

@Module
public class CoreModuleForApplication {

    private DailyNeedsCore dailyNeedsCore;
    

    public CoreModuleForApplication(final Context context) {

        DailyNeedsCore.InstanceKeeper instanceKeeper = DailyNeedsCore.InstanceKeeper.obtain(context);
        dailyNeedsCore = instanceKeeper.getDailyNeedsCore();
    }

    @Provides
    public PrefetchManager prefetchManager() {

        return dailyNeedsCore.prefetchManager();
    }
}
