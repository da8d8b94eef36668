/*
 * Holds the single regulations-acceptance flag read from the agreement form.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class AgreementData(var regulationsAgree: Boolean)
