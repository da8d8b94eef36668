/*
 * Dagger factory for WidgetMapper. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new WidgetMapper on every call.
 */
package pl.lordator.android.lib.apptemplate.widget;

import dagger.internal.Factory;

public final class WidgetMapper_Factory implements Factory {
	@Override
	public WidgetMapper get() {
		return newInstance();
	}

	public static WidgetMapper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static WidgetMapper newInstance() {
		return new WidgetMapper();
	}

	public static final class InstanceHolder {
		static final WidgetMapper_Factory INSTANCE = new WidgetMapper_Factory();

		private InstanceHolder() {
		}
	}
}
