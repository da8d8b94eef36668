/*
 * Stand-in for com.google.firebase.inappmessaging.model.RateLimit of Firebase In-App Messaging
 * (com.google.firebase:firebase-inappmessaging), which is not served here. No message is ever
 * delivered, so nothing is rate-limited; the tree names only the type.
 */
package com.google.firebase.inappmessaging.model;

public abstract class RateLimit {
}
