/*
 * Consumer bound to a RateLimiterClient whose selector fixes the item type. Selector 0 casts each
 * item to RateLimitProto.RateLimit for RateLimiterClient.a; any other value casts it to a
 * Throwable for RateLimiterClient.c.
 */
package com.google.firebase.inappmessaging.internal;

public final class RateLimiterConsumer implements lc.g_2 {
    public final int selector;
    public final RateLimiterClient client;

    public RateLimiterConsumer(RateLimiterClient rateLimiterClient, int i) {
        this.selector = i;
        this.client = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RateLimiterClient.a(this.client, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.c(this.client, (Throwable) obj);
                return;
        }
    }
}
