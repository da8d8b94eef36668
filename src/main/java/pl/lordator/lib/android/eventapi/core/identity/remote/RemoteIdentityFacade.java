package pl.lordator.lib.android.eventapi.core.identity.remote;

import jc.n_2;

public interface RemoteIdentityFacade {

  /**
   * Each subscription yields the current remote identity status.
   */
  n_2<RemoteIdentityStatus> check();

}
