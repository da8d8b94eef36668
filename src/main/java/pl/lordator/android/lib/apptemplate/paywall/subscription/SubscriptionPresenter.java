/*
 * Runs an in-app subscription purchase and reacts to how it ends. buy hands a request to the
 * paywall's request manager. On a result it reports success to analytics, then shows a success
 * page or refreshes paid content, as the Piano configuration decides. On an error it reports
 * either a cancellation or a failure and always refreshes content. View updates are skipped while
 * no view is attached.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.subscription.play.data.PurchaseCanceledByUserException;
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult;
import pl.lordator.android.lib.toolkit.basic.L;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView, Uri> {

    @NonNull private final PaywallAnalytics paywallAnalytics;
    @NonNull private final Paywall paywall;
    @NonNull private final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;

    @Inject public SubscriptionPresenter(@NonNull PaywallAnalytics paywallAnalytics, @NonNull Paywall paywall,
                                         @NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
        this.paywallAnalytics = paywallAnalytics;
        this.paywall = paywall;
        this.pianoConfiguration = pianoConfiguration;
    }

    /**
     * source is passed unchanged to every analytics call and is not null-checked. Each call builds
     * its own observer, so repeated buys get separate callbacks.
     */
    public void buy(@NonNull final Activity activity, @NonNull final String offer, final String source) {
        paywall.getRequestManager().subscribe(new SubscriptionRequest(activity, offer), new DisposableObserver<SubscriptionResult>() {
            @Override public void onNext(@NonNull final SubscriptionResult result) {
                paywallAnalytics.purchaseSuccessful(result, source);
                onPurchaseSuccessful();
            }

            @Override public void onError(@NonNull final Throwable e) {
                L.flow("paywall").e("", e);
                // A user cancellation is recognised only by its exception type; any other
                // throwable counts as an unsuccessful purchase.
                if (e instanceof PurchaseCanceledByUserException) {
                    paywallAnalytics.purchaseCancelled(source);
                } else {
                    paywallAnalytics.purchaseUnsuccessful(source);
                }
                // Runs after both kinds of error, so the view is refreshed whether or not the user
                // cancelled.
                refreshPayableContent();
            }

            // Completion carries no data; the outcome is handled entirely in onNext and onError.
            @Override public void onComplete() {
                // ignore
            }
        });
    }

    private void onPurchaseSuccessful() {
        // Example: with the success page enabled the view gets refreshSuccessPage; otherwise it
        // gets refreshPayableContent, the same call used after errors.
        if (pianoConfiguration.isPaywallSuccessPageEnabled()) {
            showSuccessPage();
        } else {
            refreshPayableContent();
        }
    }

    private void refreshPayableContent() {
        // mView can be null when no view is attached; the update is then dropped, not queued for
        // later.
        if (mView != null) {
            mView.refreshPayableContent();
        }
    }

    private void showSuccessPage() {
        if (mView != null) {
            mView.refreshSuccessPage();
        }
    }
}
