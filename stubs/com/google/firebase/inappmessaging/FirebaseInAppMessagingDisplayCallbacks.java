/*
 * Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks of Firebase
 * In-App Messaging (com.google.firebase:firebase-inappmessaging), which is not served here. Nothing
 * delivers messages; the tree names only the type and its two enums.
 */
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }
}
