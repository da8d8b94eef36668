package pl.lordator.lib.android.eventapi.core.identity.local;

import io.reactivex.Observable;

/**
 * Public access point for obtaining the {@link LocalIdentity}.
 */
public interface LocalIdentityFacade {
    /**
     * Emits the current identity asynchronously.
     */
    Observable<LocalIdentity> obtain();
}
