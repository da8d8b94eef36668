/*
 * Dagger factory for the mapper: create returns one shared factory held in a holder class that is
 * initialised on first use, while get and newInstance build a fresh mapper on each call.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

public final class RemoteIdMapToStoredMapper_Factory implements dagger.internal.Factory<RemoteIdMapToStoredMapper> {
  @Override
  public RemoteIdMapToStoredMapper get() {
    return newInstance();
  }

  public static RemoteIdMapToStoredMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteIdMapToStoredMapper newInstance() {
    return new RemoteIdMapToStoredMapper();
  }

  public static final class InstanceHolder {
    private static final RemoteIdMapToStoredMapper_Factory INSTANCE =
        new RemoteIdMapToStoredMapper_Factory();

    private InstanceHolder() {
    }
  }
}
