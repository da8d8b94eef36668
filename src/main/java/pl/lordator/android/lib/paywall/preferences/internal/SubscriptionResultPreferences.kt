/*
 * Persists subscription results as JSON in a private SharedPreferences file, so they survive
 * process restarts. Moshi serialises each SubscriptionResult, and the string is stored either
 * under a per-user, per-sku conversion key or under one fixed key for the last known Play result.
 * Reads return null when the key is absent or parsing throws an IOException, which is logged.
 * Writes use apply, so the in-memory preferences update at once and the disk write follows
 * asynchronously.
 */
package pl.lordator.android.lib.paywall.preferences.internal

import android.content.Context
import android.content.SharedPreferences
import com.evrolio.logger.RingLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult

internal class SubscriptionResultPreferences(context: Context) {
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(
        CONVERSION_PREFERENCE_FILE,
        Context.MODE_PRIVATE
    )

    /**
     * KotlinJsonAdapterFactory lets Moshi map SubscriptionResult through Kotlin reflection,
     * without generated adapters.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val jsonAdapter: JsonAdapter<SubscriptionResult> = moshi.adapter(SubscriptionResult::class.java)

    /**
     * Returns null both when no entry exists for this userId and sku and when the stored JSON
     * fails to parse.
     */
    fun readConversionSubscriptionResult(
        userId: String,
        sku: String?
    ): SubscriptionResult? {
        val json: String = sharedPreferences.getString(
            createUserPreferenceKey(userId, sku),
            null
        ) ?: return null

        return try {
            jsonAdapter.fromJson(json)
        } catch (e: IOException) {
            RingLogger.error(
                "Error during read SubscriptionResult from preferences," +
                    " message: ${e.message}",
                logCategory
            )
            null
        }
    }

    fun readLastKnownPlaySubscriptionResult(): SubscriptionResult? {
        val json: String = sharedPreferences.getString(
            KEY_LAST_KNOWN_PLAY_SUBSCRIPTION_RESULT,
            null
        ) ?: return null

        return try {
            jsonAdapter.fromJson(json)
        } catch (e: IOException) {
            RingLogger.error(
                "Error during read last known SubscriptionResult from preferences," +
                    " message: ${e.message}",
                logCategory
            )
            null
        }
    }

    /**
     * The key takes its sku from subscriptionResult, so a reader must pass that same sku to get
     * this entry back.
     */
    fun saveConversionSubscriptionResult(
        userId: String,
        subscriptionResult: SubscriptionResult
    ) {
        val json: String = jsonAdapter.toJson(subscriptionResult)
        sharedPreferences.edit()
            .putString(
                createUserPreferenceKey(userId, subscriptionResult.sku),
                json
            )
            .apply()
    }

    /**
     * Null removes the stored entry, so a later readLastKnownPlaySubscriptionResult returns null
     * instead of an older result.
     */
    fun saveLastKnownPlaySubscriptionResult(subscriptionResult: SubscriptionResult?) {
        if (subscriptionResult == null) {
            sharedPreferences.edit()
                .remove(KEY_LAST_KNOWN_PLAY_SUBSCRIPTION_RESULT)
                .apply()
            return
        }

        val json: String = jsonAdapter.toJson(subscriptionResult)
        sharedPreferences.edit()
            .putString(KEY_LAST_KNOWN_PLAY_SUBSCRIPTION_RESULT, json)
            .apply()
    }

    /**
     * A null sku is written as "null" in the template: userId "u1" with sku "s1" gives
     * "ConversionPreferences_conversion_u1_s1", and with no sku gives
     * "ConversionPreferences_conversion_u1_null".
     */
    private fun createUserPreferenceKey(userId: String, sku: String?): String =
        "ConversionPreferences_conversion_${userId}_$sku"

    companion object {
        private const val CONVERSION_PREFERENCE_FILE = "conversionPreference"
        private const val KEY_LAST_KNOWN_PLAY_SUBSCRIPTION_RESULT =
            "lastKnownPlaySubscriptionResult"
    }
}
