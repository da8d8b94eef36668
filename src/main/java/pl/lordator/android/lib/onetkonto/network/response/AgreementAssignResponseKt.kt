/*
 * Decides whether an assign reply succeeded: it counts only when a result is present and no error
 * is set.
 */
@file:JvmName("AgreementAssignResponseKt")

package pl.lordator.android.lib.onetkonto.network.response

/**
 * An empty result map with a null error still returns true, while any non-null error returns false
 * even if a result is present.
 */
fun AgreementAssignResponse.isAssigned(): Boolean = result != null && error == null
