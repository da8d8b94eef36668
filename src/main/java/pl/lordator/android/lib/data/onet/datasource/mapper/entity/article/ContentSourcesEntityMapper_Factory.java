/*
 * Dagger factory for the dependency-free ContentSourcesEntityMapper. create() returns the single
 * factory kept in InstanceHolder, which is initialized on first use of that class. Each get() or
 * newInstance() call constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
	@Override
	public ContentSourcesEntityMapper get() {
		return newInstance();
	}

	public static ContentSourcesEntityMapper_Factory create() {
		return InstanceHolder.getInstance();
	}

	public static ContentSourcesEntityMapper newInstance() {
		return new ContentSourcesEntityMapper();
	}

	public static final class InstanceHolder {
		private static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();

		private InstanceHolder() {
		}

		public static ContentSourcesEntityMapper_Factory getInstance() {
			return INSTANCE;
		}
	}
}
