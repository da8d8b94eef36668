/*
 * Adapts three RedirectWebViewFragment callbacks to one Kotlin Function1. The fragment and the
 * kind fixed at construction decide, on each invoke, whether the argument is cast to a Pair, a
 * DeviceLimitData or a PaidActivity.SuccessPageFlow. It is then passed to the matching static
 * fragment method, whose result is returned.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData;

public final class DeviceLimitPaidListener implements Function1 {
  public final RedirectWebViewFragment fragment;

  // Selects which callback invoke() runs.
  public final int kind;

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return RedirectWebViewFragment.handlePair(this.fragment, (Pair) obj);
      case 1:
        DeviceLimitData deviceLimitData = (DeviceLimitData) obj;
        return RedirectWebViewFragment.refreshAfterDeviceLimitCheck(this.fragment, deviceLimitData);
      // Every kind other than 0 or 1 lands here, negatives included, and the cast throws
      // ClassCastException if the argument is not a SuccessPageFlow.
      default:
        PaidActivity.SuccessPageFlow successPageFlow = (PaidActivity.SuccessPageFlow) obj;
        return RedirectWebViewFragment.handleSuccessPageFlow(this.fragment, successPageFlow);
    }
  }

  public DeviceLimitPaidListener(
      RedirectWebViewFragment redirectWebViewFragment, int kind) {
    this.kind = kind;
    this.fragment = redirectWebViewFragment;
  }
}
