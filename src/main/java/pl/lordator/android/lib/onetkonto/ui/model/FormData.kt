/*
 * Holds the raw sign-up form text, with the password entered twice and the birth date as text.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class FormData(var userName: String, var password: String, var passwordRepeat: String, var birthDate: String)
