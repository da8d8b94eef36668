package app.bootstrap;

import android.content.Context;

import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DelegatingCallback;

import rx.functions.Action1;

/**
 * Click actions of the subscriber navigation entries; each gets the entry's target promotion
 * campaign code.
 */
final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /**
     * Opens the PDF shelf behind the paywall (DelegatingCallback's default action, kind 10).
     */
    static Action1<String> navigateToSubscriber(SubscriberNavigationProvider provider, Context context) {
        return new DelegatingCallback(provider, context, 10)::callAction;
    }

    /**
     * Opens the paywall for the entry's campaign code, as PaywallManager.showPaywall does.
     */
    static Action1<String> navigateToCoupons(Context context) {
        return targetPromotionCampaignCode -> {
            PaidActivity.Companion.setPaywallProtectedContent(new PaywallManager.DefaultPaywallProtectedContent());
            PaidActivity.Companion.start(context, Functionality.PREMIUM_CONTENT, null, true, null, null,
                    targetPromotionCampaignCode);
        };
    }
}
