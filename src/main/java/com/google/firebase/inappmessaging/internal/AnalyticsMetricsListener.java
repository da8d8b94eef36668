/*
 * Routes two kinds of callback to static helpers. As a Deferred handler it passes primary,
 * message, listener and the supplied provider to ProxyAnalyticsConnectorHandle.a. As a task
 * success listener it adds the String the task delivers to the stored message and reason, then
 * calls MetricsLoggerClient. Only the success path reads selector: 1 sends an error reason to
 * MetricsLoggerClient.b, and any other value sends a dismiss type to MetricsLoggerClient.a. The
 * three Object fields change meaning with the use, so each instance must hold the types its
 * callback casts to.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AnalyticsMetricsListener implements Deferred.DeferredHandler, OnSuccessListener {
    public final int selector;
    public final Object message;
    public final Object listener;
    public final Object primary;

    /**
     * The argument order differs from the field order: the first argument becomes primary, the
     * second message, the int selector and the last listener.
     */
    public AnalyticsMetricsListener(Object obj, Object obj2, int i, Object obj3) {
        this.selector = i;
        this.primary = obj;
        this.message = obj2;
        this.listener = obj3;
    }

    @Override
    public void handle(Provider provider) {
        ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle.a((ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle) this.primary, (String) this.message, (AnalyticsConnector.AnalyticsConnectorListener) this.listener, provider);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.selector) {
            case 1:
                InAppMessage inAppMessage = (InAppMessage) this.message;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.listener;
                // The task result is cast to String, so a task that yields another type fails here
                // with ClassCastException.
                String str = (String) obj;
                MetricsLoggerClient.b((MetricsLoggerClient) this.primary, inAppMessage, inAppMessagingErrorReason, str);
                return;
            default:
                inAppMessage = (InAppMessage) this.message;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType inAppMessagingDismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.listener;
                str = (String) obj;
                MetricsLoggerClient.a((MetricsLoggerClient) this.primary, inAppMessage, inAppMessagingDismissType, str);
                return;
        }
    }
}
