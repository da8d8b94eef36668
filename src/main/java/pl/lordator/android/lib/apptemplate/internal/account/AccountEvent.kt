/*
 * Marker type for every event the mediator observes on the account stream.
 */
package pl.lordator.android.lib.apptemplate.internal.account

interface AccountEvent
