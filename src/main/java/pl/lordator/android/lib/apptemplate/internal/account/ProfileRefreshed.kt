/*
 * Event with a refreshed profile; the mediator treats it as a login without analytics.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class ProfileRefreshed<AD : AccountData>(val profile: AD) : AccountEvent
