/*
 * Dagger factory for the dependency-free CellsEntityMapper. create() returns one shared factory
 * kept in InstanceHolder and created when that class is first initialized. get() and newInstance()
 * build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class CellsEntityMapper_Factory implements Factory<CellsEntityMapper> {
	@Override
	public CellsEntityMapper get() {
		return newInstance();
	}

	public static CellsEntityMapper_Factory create() {
		return InstanceHolder.getInstance();
	}

	public static CellsEntityMapper newInstance() {
		return new CellsEntityMapper();
	}

	public static final class InstanceHolder {
		private static final CellsEntityMapper_Factory INSTANCE = new CellsEntityMapper_Factory();

		private InstanceHolder() {
		}

		public static CellsEntityMapper_Factory getInstance() {
			return INSTANCE;
		}
	}
}
