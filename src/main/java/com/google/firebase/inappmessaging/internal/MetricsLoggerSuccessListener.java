/*
 * Task success listener that combines a stored message with the String a task yields and passes
 * both, with the client, to MetricsLoggerClient. Selector 0 calls MetricsLoggerClient.d, and any
 * other value calls MetricsLoggerClient.c.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsLoggerSuccessListener implements OnSuccessListener {
    public final int selector;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsLoggerSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int i) {
        this.selector = i;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to String in both branches, so a task with another result type
        // fails here with ClassCastException.
        switch (this.selector) {
            case 0:
                InAppMessage inAppMessage = this.message;
                String str = (String) obj;
                MetricsLoggerClient.d(this.client, inAppMessage, str);
                return;
            default:
                inAppMessage = this.message;
                str = (String) obj;
                MetricsLoggerClient.c(this.client, inAppMessage, str);
                return;
        }
    }
}
