/*
 * Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging of Firebase In-App
 * Messaging (com.google.firebase:firebase-inappmessaging), which is not served here. It only keeps
 * the suppression flag; nothing delivers messages.
 */
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean messagesSuppressed;

    @NonNull
    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessagesSuppressed(@NonNull Boolean areMessagesSuppressed) {
        this.messagesSuppressed = areMessagesSuppressed;
    }
}
