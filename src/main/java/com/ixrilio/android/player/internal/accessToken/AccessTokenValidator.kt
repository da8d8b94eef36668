/*
 * Checks the app's access token in two steps. First the companion reads the raw token from the
 * manifest meta-data and decodes it to the token value. Then validate sends that value to
 * NetworkApi. Every problem with the token itself ends as InvalidAccessTokenException. Other
 * failures open a three-day grace window kept under one PreferenceStore key: the first such
 * failure stores its time, a later success removes it, and a failure after the window has passed
 * throws.
 */
package com.ixrilio.android.player.internal.accessToken

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Base64
import com.ixrilio.android.player.exception.InvalidAccessTokenException
import com.ixrilio.android.player.internal.network.NetworkApi
import com.ixrilio.android.player.internal.network.gson.GsonHelper
import com.ixrilio.android.player.internal.network.model.AccessTokenPayload
import app.preferences.PreferenceStore
import java.nio.charset.StandardCharsets

internal class AccessTokenValidator {
    suspend fun validate(context: Context) {
        try {
            // Both helpers throw InvalidAccessTokenException on their own errors, so a missing or
            // malformed token is rethrown at once and never gets the grace window.
            val accessToken: String = AccessTokenHelper.decodePayload(
                accessToken = AccessTokenHelper.readAccessTokenFromManifest(context)
            )
            val isValid: Boolean = NetworkApi.validateToken(accessToken)

            if (!isValid) {
                throw InvalidAccessTokenException("The access token is invalid.")
            }

            // Clear stored failed validation if exists
            PreferenceStore.remove(context, "last.failed.validation")
        } catch (e: Exception) {
            // If exception is InvalidAccessTokenException, just rethrow it
            if (e is InvalidAccessTokenException) {
                throw e
            }

            // Check stored failed validation
            val lastFailed: Long = PreferenceStore.getLong(context, "last.failed.validation")
            val now: Long = System.currentTimeMillis()

            // Only the first failure writes a timestamp, so the window runs from that failure and
            // not the latest one; -1 means no failure is stored. Example: with 1,000,000 stored
            // and now at 260,200,001, 260,200,001 - 259,200,000 = 1,000,001, which is more than
            // 1,000,000, so it throws; 259,200,000 ms is 72 hours. A failure inside the window
            // returns without error.
            if (lastFailed == -1L) {
                // First failed attempt, store timestamp
                PreferenceStore.putLong(context, "last.failed.validation", now)
            } else if (now - 259_200_000 > lastFailed) {
                // More than three days since first failed
                throw InvalidAccessTokenException("Failed to connect to server for validating the access token.")
            }
        }
    }

    companion object AccessTokenHelper {
        fun readAccessTokenFromManifest(context: Context): String {
            // Lookup failures are reported as InvalidAccessTokenException
            return try {
                // GET_META_DATA is passed so that metaData gets filled in; a key that is present
                // but holds no string is passed on as an empty string.
                val info: ApplicationInfo =
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)

                // A missing meta-data bundle surfaces as NullPointerException
                info.metaData!!.getString("com.ixrilio.accessToken") ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                throw InvalidAccessTokenException("Missing access token. Please make sure you have added a <meta-data> to your AndroidManifest with the name \"com.ixrilio.accessToken\".")
            } catch (e: NullPointerException) {
                throw InvalidAccessTokenException("No value provided for <meta-data> \"com.ixrilio.accessToken\"..")
            }
        }

        fun decodePayload(accessToken: String): String {
            // Any parsing failure is reported as InvalidAccessTokenException
            return try {
                // Only the part before the first dot is decoded, and a token with no dot is
                // decoded whole.
                val base64UrlPayload: String = accessToken
                    .split(".")
                    .get(0)

                val decodedJsonPayload: String =
                    String(Base64.decode(base64UrlPayload, Base64.DEFAULT), StandardCharsets.UTF_8)
                GsonHelper.fromJsonString(decodedJsonPayload, AccessTokenPayload::class.java).token
            } catch (e: Exception) {
                throw InvalidAccessTokenException("Parsing access token has failed. Please make sure you have provided a valid token in your AndroidManifest.")
            }
        }
    }
}
