/*
 * Orders queued events by creation timestamp, so sorting with it puts the earliest-created events
 * first.
 */
package com.gemius.sdk.audience.internal;

import java.util.Comparator;

/**
 * Comparator for {@link com.gemius.sdk.audience.internal.EnqueuedEvent}'s.
 */
public final class EnqueuedEventComparator implements Comparator<EnqueuedEvent> {
    @Override
    public int compare(EnqueuedEvent lhs, EnqueuedEvent rhs) {
        long leftTs = lhs.createdTime;
        long rightTs = rhs.createdTime;

        // Explicit comparisons avoid the int overflow that subtracting long timestamps could
        // cause; equal times give 0.
        return leftTs < rightTs ? -1 : leftTs == rightTs ? 0 : 1;
    }
}
