/*
 * Plain String alias, so any string is accepted where an identifier is expected.
 */
package pl.lordator.android.lib.paywall.data

internal typealias AppFunctionalityIdentifier = String
