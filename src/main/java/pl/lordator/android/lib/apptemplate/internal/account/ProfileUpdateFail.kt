/*
 * Event with the previous profile after an update fails; the mediator ignores it.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class ProfileUpdateFail<AD : AccountData>(val oldProfile: AD) : AccountEvent
