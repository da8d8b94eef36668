package app.tracking;

import midanor.SyncMode;

// Boolean flag that also tracks the most recent timestamp of selected transitions.
// Used to decide whether a tracking event (focus, scroll, movement, etc.)
// happened within a given time window.
public final class TimedFlag {
    // Decides which transitions stamp lastTimeMillis.
    public final SyncMode mode;
    // Length of the time window for isActive(); when null, isActive() always returns false.
    public final Long durationMillis;
    // Current flag state.
    public boolean enabled;
    // Most recent stamp time (ms since epoch).
    public Long lastTimeMillis;

    /**
     * A window makes isActive() usable; the flag starts disabled with no stamp.
     */
    public TimedFlag(long durationMillis, SyncMode mode) {
        this.durationMillis = durationMillis;
        this.mode = mode;
    }

    /**
     * Without a duration isActive() is always false, so only isActiveAt() is meaningful.
     */
    public TimedFlag(SyncMode mode) {
        this.mode = mode;
        this.durationMillis = null;
    }

    // Returns true if the flag is enabled or the last stamp is within the duration window.
    public boolean isActive() {
        // No window configured means "never active", even when enabled is true.
        if (durationMillis == null) {
            return false;
        }

        if (enabled) {
            return true;
        }

        // Example: stamped at 1000 with a 500 window, active until 1500 inclusive.
        return lastTimeMillis != null
                && (System.currentTimeMillis() - lastTimeMillis) <= durationMillis;
    }

    // Returns true when enabled now or when lastTimeMillis is at/after the given timestamp (ms).
    public boolean isActiveAt(long time) {
        // Example: lastTimeMillis 1200 and time 1000 gives true; time 1300 gives false.
        return enabled || (lastTimeMillis != null && lastTimeMillis >= time);
    }

    // Sets enabled; if it changes, optionally refreshes lastTimeMillis based on mode.
    public void setEnabled(boolean enabled) {
        // A repeated value is not a transition, so it neither changes state nor stamps.
        if (this.enabled == enabled) {
            return;
        }

        this.enabled = enabled;
        stampIfNeeded(enabled);
    }

    // Does not change cached state; only stamps lastTimeMillis based on transition and mode.
    public void updateEnabled(boolean enabled) {
        // enabled is never changed here, so a later call with the same argument stamps again.
        if (this.enabled == enabled) {
            return;
        }
        stampIfNeeded(enabled);
    }

    // Stamps lastTimeMillis with System.currentTimeMillis() for certain transitions by SyncMode:
    // - SyncMode.Both: always
    // - SyncMode.OnTrue: only when enabled transitions true
    // - SyncMode.OnFalse: only when enabled transitions false
    public final void stampIfNeeded(boolean enabled) {
        // Only OnTrue, OnFalse and Both stamp; any other mode leaves lastTimeMillis untouched.
        if ((mode == SyncMode.Both) ||
                (enabled && (mode == SyncMode.OnTrue)) ||
                (!enabled && (mode == SyncMode.OnFalse))) {
            lastTimeMillis = System.currentTimeMillis();
        }
    }
}
