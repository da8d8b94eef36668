/*
 * Dagger factory that supplies the store key by calling the module's provider method on every get.
 * The static helper checks the result, so a module that returns null fails with a
 * NullPointerException carrying the non-@Nullable message instead of passing null on.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Preconditions;

public final class RemoteIdentityModule_ProvidesRemoteStoreKeyFactory implements dagger.internal.Factory<String> {
  private final RemoteIdentityModule module;

  public RemoteIdentityModule_ProvidesRemoteStoreKeyFactory(RemoteIdentityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesRemoteStoreKey(module);
  }

  public static RemoteIdentityModule_ProvidesRemoteStoreKeyFactory create(
      RemoteIdentityModule module) {
    return new RemoteIdentityModule_ProvidesRemoteStoreKeyFactory(module);
  }

  public static String providesRemoteStoreKey(RemoteIdentityModule instance) {
    return Preconditions.checkNotNull(instance.providesRemoteStoreKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
