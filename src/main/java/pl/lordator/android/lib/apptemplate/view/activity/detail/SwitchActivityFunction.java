/*
 * A Kotlin Function1 over DetailActivity handlers, where the case index picks which one receives
 * the argument. Index 0 treats it as a String URL, and any other index treats it as a
 * SuccessPageFlow; the handler's return value is returned as is.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;

public final class SwitchActivityFunction implements Function1 {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchActivityFunction(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return DetailActivity.openUrlInNewSystemWindow(this.activity, (String) obj);
            default:
                return DetailActivity.handleSuccessPageFlow(this.activity, (PaidActivity.SuccessPageFlow) obj);
        }
    }
}
