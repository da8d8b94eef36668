/*
 * Contract returning a single Boolean conversion outcome for a given logged-in flag.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single

internal interface ConversionRepository {

    fun conversion(loggedIn: Boolean): Single<Boolean>
}
