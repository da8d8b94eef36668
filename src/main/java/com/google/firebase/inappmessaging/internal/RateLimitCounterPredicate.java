/*
 * Predicate over stored RateLimitProto counters, bound to one client and one RateLimit. Selector 0
 * defers the decision to RateLimiterClient.d and any other value to RateLimiterClient.b, so one
 * class serves two tests that differ only in the helper called.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class RateLimitCounterPredicate implements lc.p_2 {
    public final int selector;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitCounterPredicate(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.selector = i;
        this.client = rateLimiterClient;
        this.limit = rateLimit;
    }

    @Override
    public final boolean test(Object obj) {
        // Each tested item must be a RateLimitProto.Counter; anything else fails the cast before a
        // helper runs.
        switch (this.selector) {
            case 0:
                RateLimit rateLimit = this.limit;
                RateLimitProto.Counter counter = (RateLimitProto.Counter) obj;
                return RateLimiterClient.d(this.client, rateLimit, counter);
            default:
                rateLimit = this.limit;
                counter = (RateLimitProto.Counter) obj;
                return RateLimiterClient.b(this.client, rateLimit, counter);
        }
    }
}
