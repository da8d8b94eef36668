/*
 * Contract for a source that delivers RemoteIdentityStatus results as an Observable.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import io.reactivex.Observable;

public interface RemoteIdentityFacade {

  Observable<RemoteIdentityStatus> check();

}
