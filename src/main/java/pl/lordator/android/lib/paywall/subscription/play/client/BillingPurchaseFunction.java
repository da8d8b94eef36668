/*
 * Captures a buyer, a u_2 value, a PianoUri and a product id, so that a later call with a purchase
 * list can forward all of them to BillingClientBuyer.onPurchasesSuccess and return its result.
 */
package pl.lordator.android.lib.paywall.subscription.play.client;

import com.android.billingclient.api.u_2;

import java.util.List;

import nd.Function1;

import pl.lordator.android.lib.paywall.piano.PianoUri;

public final class BillingPurchaseFunction implements Function1 {
    public final BillingClientBuyer buyer;

    public final u_2 params;

    public final PianoUri pianoUri;
    public final String productId;

    public BillingPurchaseFunction(BillingClientBuyer billingClientBuyer, u_2 params, PianoUri pianoUri, String productId) {
        this.buyer = billingClientBuyer;
        this.params = params;
        this.pianoUri = pianoUri;
        this.productId = productId;
    }

    @Override
    public final Object invoke(
        Object obj) {
        // The argument is cast to a raw List, so any other type throws ClassCastException.
        return BillingClientBuyer.onPurchasesSuccess(this.buyer, this.params, this.pianoUri, this.productId, (List) obj);
    }
}
