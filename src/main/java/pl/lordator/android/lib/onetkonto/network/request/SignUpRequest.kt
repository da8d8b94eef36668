/*
 * Builds the muo_registration_xml call; the transient UserParams, portalId and subportalId
 * (default 1) only seed the default SignUpRequestParams.
 */
package pl.lordator.android.lib.onetkonto.network.request

import kotlin.jvm.Transient
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

data class SignUpRequest(
    @Transient val reqParams: UserParams? = null,
    @Transient val portalId: Int = 0,
    @Transient val subportalId: Int = 1,
    override val method: String = "muo_registration_xml",
    override val params: SignUpRequestParams = SignUpRequestParams(reqParams, portalId, subportalId)
) : JsonRpcRequest()
