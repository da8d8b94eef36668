/*
 * Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay of Firebase In-App
 * Messaging (com.google.firebase:firebase-inappmessaging), which is not served here. Nothing delivers
 * messages, so displayMessage is never called.
 */
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks cb);
}
