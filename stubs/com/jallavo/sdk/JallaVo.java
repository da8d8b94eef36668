// Stand-in for the entry class of the com.jallavo push SDK (outside code, not served): only the members the tree calls.
// It reaches no push server, so it delivers no message and is never given a subscriber id: the subscriber id stays empty.
package com.jallavo.sdk;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JallaVo {
    private static volatile JallaVo instance;

    private final Context context;
    private final String projectId;
    private final String apiKey;
    private final Function2<? super Context, ? super String, Unit> urlOpener;
    private volatile boolean subscribed;

    private JallaVo(Context context, String projectId, String apiKey,
                    Function2<? super Context, ? super String, Unit> urlOpener) {
        this.context = context;
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.urlOpener = urlOpener;
    }

    /** Sets up the SDK for one push project; a later call replaces the earlier instance. */
    public static JallaVo initialize(Context context, String projectId, String apiKey,
                                     Function2<? super Context, ? super String, Unit> urlOpener) {
        instance = new JallaVo(context.getApplicationContext(), projectId, apiKey, urlOpener);
        return instance;
    }

    /** @throws IllegalStateException before initialize */
    public static JallaVo getInstance() {
        final JallaVo current = instance;
        if (current == null) {
            throw new IllegalStateException("JallaVo is not initialized");
        }
        return current;
    }

    /** Empty until a push server has registered this device, which the stand-in never does. */
    public String getSubscriberId() {
        return "";
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void registerSubscriber() {
        subscribed = true;
    }

    public void unregisterSubscriber() {
        subscribed = false;
    }

    /** The stand-in posts no notifications, so no intent carries a click of one: nothing to open. */
    public void handleNotificationClick(Intent intent) {
    }
}
