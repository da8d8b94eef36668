/*
 * Holds an agreement-assign reply as a nullable string map result and a nullable error, both
 * defaulting to null.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class AgreementAssignResponse(
    val result: Map<String, String>? = null,
    val error: ResponseError? = null
)
