/*
 * Stand-in for the Play Store's billing service, which this host lacks: the BillingClient that the
 * billing library's builder (billing 7.1.1) builds, through a Robolectric shadow of the builder
 * (Builds, registered for every run in src/test/resources/robolectric.properties; the library's
 * own client can't be instrumented). It answers unpaid: it sells nothing, holds no
 * purchases and grants no entitlement. Only a test's own call, purchaseSucceeds(productId), puts a
 * subscription on sale whose billing flow then ends in a purchase (signed with a key of the store's
 * own, as the store signs purchase data); the purchases live for the process. Results reach the
 * listeners on the main thread, as the library delivers them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public class PlayStore extends BillingClient {
    private static final List<String> ON_SALE = new ArrayList<>();
    /** Owned purchases by purchase token, as the store keeps them for the device's account. */
    private static final Map<String, JSONObject> OWNED = new LinkedHashMap<>();
    private static KeyPair storeKey;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    PlayStore(PurchasesUpdatedListener listener) {
        purchasesListener = listener;
    }

    /** A test's call: the store sells the subscription productId (19.99 PLN a month), and the user's billing flow for it goes through. */
    public static synchronized void purchaseSucceeds(String productId) {
        ON_SALE.add(productId);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // the store's service is bound first, which takes a moment on a device too
        new Thread(() -> {
            SystemClock.sleep(200);
            mainThread.post(() -> listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
        }).start();
    }

    @Override
    public void endConnection() {
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object requested : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) requested;
            if (onSale(product.zza())) {
                details.add(json(() -> new ProductDetails(new JSONObject()
                        .put("productId", product.zza()).put("type", BillingClient.ProductType.SUBS)
                        .put("title", product.zza()).put("name", product.zza()).put("description", "")
                        .put("skuDetailsToken", UUID.randomUUID().toString())
                        .put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                                .put("basePlanId", "monthly").put("offerIdToken", UUID.randomUUID().toString())
                                .put("offerTags", new JSONArray())
                                .put("pricingPhases", new JSONArray().put(new JSONObject()
                                        .put("priceAmountMicros", 19_990_000L).put("priceCurrencyCode", "PLN")
                                        .put("formattedPrice", "19,99 zł").put("billingPeriod", "P1M")
                                        .put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING)))))
                        .toString())));
            }
        }
        mainThread.post(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), details));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails product = ((BillingFlowParams.ProductDetailsParams) params.zzh().get(0)).zza();
        if (!onSale(product.getProductId())) {
            mainThread.post(() -> purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE), null));
            return result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
        }
        String token = UUID.randomUUID().toString();
        JSONObject purchase = json(() -> new JSONObject()
                .put("orderId", "GPA." + token.substring(0, 23)).put("packageName", activity.getPackageName())
                .put("productId", product.getProductId()).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", token).put("quantity", 1)
                .put("autoRenewing", true).put("acknowledged", false));
        synchronized (PlayStore.class) {
            OWNED.put(token, purchase);
        }
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase(purchase));
        mainThread.post(() -> purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), bought));
        return result(BillingClient.BillingResponseCode.OK);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (PlayStore.class) {
            for (JSONObject purchase : OWNED.values()) {
                owned.add(purchase(purchase));
            }
        }
        mainThread.post(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), owned));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        synchronized (PlayStore.class) {
            for (JSONObject purchase : OWNED.values()) {
                history.add(json(() -> new PurchaseHistoryRecord(purchase.toString(), sign(purchase.toString()))));
            }
        }
        mainThread.post(() -> listener.onPurchaseHistoryResponse(result(BillingClient.BillingResponseCode.OK), history));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        JSONObject purchase;
        synchronized (PlayStore.class) {
            purchase = OWNED.get(params.getPurchaseToken());
            if (purchase != null) {
                json(() -> purchase.put("acknowledged", true));
            }
        }
        int code = purchase != null ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        mainThread.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getConnectionState() {
        return ConnectionState.CONNECTED;
    }

    // the store's other services: none is offered here
    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        throw new UnsupportedOperationException("no in-app messages");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        throw new UnsupportedOperationException("subscriptions are not consumed");
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) {
        throw new UnsupportedOperationException("no alternative billing");
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) {
        throw new UnsupportedOperationException("no external offers");
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        throw new UnsupportedOperationException("no billing config");
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
        throw new UnsupportedOperationException("no alternative billing");
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        throw new UnsupportedOperationException("no external offers");
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        throw new UnsupportedOperationException("superseded by queryPurchaseHistoryAsync(QueryPurchaseHistoryParams, ...)");
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        throw new UnsupportedOperationException("superseded by queryPurchasesAsync(QueryPurchasesParams, ...)");
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        throw new UnsupportedOperationException("superseded by queryProductDetailsAsync");
    }

    /** The shadow of the library's builder: it builds this store's client for the listener set on it. */
    @Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
    public static class Builds {
        @RealObject
        private BillingClient.Builder builder;
        private PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return builder;
        }

        @Implementation
        protected BillingClient build() {
            return new PlayStore(listener);
        }
    }

    private static synchronized boolean onSale(String productId) {
        return ON_SALE.contains(productId);
    }

    private static Purchase purchase(JSONObject purchase) {
        return json(() -> new Purchase(purchase.toString(), sign(purchase.toString())));
    }

    /** The purchase data's signature, SHA1withRSA with the store's key, as Play signs it. */
    private static synchronized String sign(String data) throws Exception {
        if (storeKey == null) {
            storeKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        }
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(storeKey.getPrivate());
        signature.update(data.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private interface JsonCall<T> {
        T call() throws Exception;
    }

    private static <T> T json(JsonCall<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
