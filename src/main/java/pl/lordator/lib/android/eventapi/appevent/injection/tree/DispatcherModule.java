/*
 * Supplies a new BaseDispatcher bound to the given Context on every call, and a fixed false
 * throws-on-error default.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.lordator.lib.android.eventapi.core.dispatch.BaseDispatcher;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

/**
 * Dagger module to provide dispatcher implementation
 */

@Module
public class DispatcherModule {

	@Provides
	public Dispatcher provideDispatcher(Context context) {
		return new BaseDispatcher(context);
	}

	@Provides
	public boolean provideThrowsOnErrorDefault() {
		return false;
	}

}
