/*
 * Dagger module that binds the fixed preferences key "remotes" under the RemoteStoreKey qualifier
 * as a singleton.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RemoteIdentityModule {

  @Provides
  @Singleton
  @RemoteStoreKey
  public String providesRemoteStoreKey() {
    return "remotes";
  }

}
