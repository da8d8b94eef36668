/*
 * Adapts two RedirectWebViewFragment callbacks that feed a shared MediatorLiveData to one Kotlin
 * Function1. Kind 0 casts the argument to SubscriptionStatus and calls combineSubscriptionStatus.
 * Every other kind casts it to AccountEvent and calls combineAccountEvent; both calls receive the
 * stored live data and return its result.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent;
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;

public final class SubscriptionAccountListener implements Function1 {
  // Selects which callback invoke() runs.
  public final int kind;

  public final MediatorLiveData liveData;

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        return RedirectWebViewFragment.combineSubscriptionStatus(this.liveData, subscriptionStatus);
      // Every non-zero kind, negatives included, lands here, and a non-AccountEvent argument
      // throws ClassCastException.
      default:
        AccountEvent accountEvent = (AccountEvent) obj;
        return RedirectWebViewFragment.combineAccountEvent(this.liveData, accountEvent);
    }
  }

  public SubscriptionAccountListener(MediatorLiveData liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }
}
