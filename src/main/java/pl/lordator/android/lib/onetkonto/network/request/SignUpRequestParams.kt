/*
 * Registration params that copy the user's values from the transient UserParams into the fields
 * below.
 */
package pl.lordator.android.lib.onetkonto.network.request

import kotlin.jvm.Transient
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

data class SignUpRequestParams(
    @Transient val reqParams: UserParams? = null,
    val portal_id: Int,
    val subportal_id: Int
) {
    /**
     * Each field is read once at construction, with username sent as identity; a null reqParams
     * leaves all six null while the portal ids stay set.
     */
    var identity: String? = reqParams?.username
    var password: String? = reqParams?.password
    var is18: Int? = reqParams?.is18
    var agreements_xml: String? = reqParams?.agreements_xml
    var free: Int? = reqParams?.free
    var sendack: Int? = reqParams?.sendack
}
