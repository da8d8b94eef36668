/*
 * Maps a stored RateLimitProto.RateLimit to a new value using the client and a fixed RateLimit.
 * Selector 0 returns RateLimiterClient.h's result and any other value RateLimiterClient.i's.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class RateLimitMapper implements lc.o {
    public final int selector;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitMapper(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.selector = i;
        this.client = rateLimiterClient;
        this.limit = rateLimit;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming item is cast to RateLimitProto.RateLimit in both branches. The fixed limit
        // goes first and the stored record second in each helper call.
        switch (this.selector) {
            case 0:
                RateLimit rateLimit = this.limit;
                RateLimitProto.RateLimit storedLimit = (RateLimitProto.RateLimit) obj;
                return RateLimiterClient.h(this.client, rateLimit, storedLimit);
            default:
                rateLimit = this.limit;
                storedLimit = (RateLimitProto.RateLimit) obj;
                return RateLimiterClient.i(this.client, rateLimit, storedLimit);
        }
    }
}
