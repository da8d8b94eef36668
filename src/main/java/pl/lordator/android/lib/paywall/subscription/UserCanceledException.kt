/*
 * An exception with no message or cause, so callers can tell it apart only by its type.
 */
package pl.lordator.android.lib.paywall.subscription

class UserCanceledException : Exception()
