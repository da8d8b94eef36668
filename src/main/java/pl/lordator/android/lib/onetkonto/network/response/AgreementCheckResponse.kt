/*
 * Pairs a nullable Boolean check outcome with a nullable error, so a null result means absent
 * rather than false.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class AgreementCheckResponse(
    val result: Boolean? = null,
    val error: ResponseError? = null
)
