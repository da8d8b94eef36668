/*
 * Dagger factory for StoredToMapMapper, which needs no dependencies.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

public final class StoredToMapMapper_Factory implements dagger.internal.Factory<StoredToMapMapper> {
  @Override
  public StoredToMapMapper get() {
    return newInstance();
  }

  public static StoredToMapMapper_Factory create() {
    // All callers share one factory, created when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call builds a new mapper.
   */
  public static StoredToMapMapper newInstance() {
    return new StoredToMapMapper();
  }

  public static final class InstanceHolder {
    private static final StoredToMapMapper_Factory INSTANCE = new StoredToMapMapper_Factory();

    private InstanceHolder() {
    }
  }
}
