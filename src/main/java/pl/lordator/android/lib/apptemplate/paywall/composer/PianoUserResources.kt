/*
 * Adds a logged-in account's resource ids to the Piano custom variables, one key per non-empty id,
 * each with the value "true".
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import android.text.TextUtils

import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.RingAccountData

object PianoUserResources {
    // prefix for resources in piano compose custom variable
    private const val PIANO_RES_KEY_PREFIX = "res_"
    private const val PIANO_RES_VALUE = "true"

    /**
     * Changes the given map in place, and a key already present with the same name is overwritten.
     */
    fun addToCustomVariables(account: Account, customVariables: HashMap<String, String>) {
        if (account.isLogged && account.userProfile != null) {
            val ringAccountData = account.userProfile as RingAccountData? ?: return
            val resourcesIds = ringAccountData.resourcesIds
            val length = resourcesIds.size
            if (length == 0) {
                return
            }
            for (i in 0 until length) {
                val id = resourcesIds[i]
                // Empty ids are skipped and duplicate ids write the same key, so ids ["a", "",
                // "a"] give just {"res_a": "true"}.
                if (!TextUtils.isEmpty(id)) {
                    customVariables.put(PIANO_RES_KEY_PREFIX + id, PIANO_RES_VALUE)
                }
            }
        }
    }
}
