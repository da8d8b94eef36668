package pl.lordator.lib.android.eventapi.core.identity.local;

import rx.Single;

/**
 * Public access point for obtaining the {@link LocalIdentity}.
 */
public interface LocalIdentityFacade {
    /**
     * Emits the current identity asynchronously.
     */
    Single<LocalIdentity> obtain();
}
