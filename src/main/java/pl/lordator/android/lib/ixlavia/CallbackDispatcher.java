package pl.lordator.android.lib.ixlavia;

import pl.lordator.lib.dailyneeds.core.domain.OfflineAwareCache;

/**
 * Shared implementation of small callback interfaces; {@code kind} tells its users apart. Its one
 * user, the daily needs cache (kind 28), takes it as the clock.
 */
public final class CallbackDispatcher implements OfflineAwareCache.CurrentTime {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
