/*
 * Stores one SubscriptionResult per user and SKU as Moshi JSON in a private preferences file.
 * saveConversion and readConversion build their keys with the same createUserPreferenceKey, so a
 * read finds a save only when both get the same user id and SKU.
 */
package pl.lordator.android.lib.paywall.preferences

import android.content.Context
import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

class ConversionPreferences(context: Context) {
    private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    private val jsonAdapter = moshi.adapter(
            SubscriptionResult::class.java
    )

    private var sharedPreferences = context.getSharedPreferences(CONVERSION_PREFERENCE_FILE, Context.MODE_PRIVATE)

    fun readConversion(userId: Long, sku: String?): SubscriptionResult? {
        val key = createUserPreferenceKey(userId, sku)
        // With no stored entry, null is returned before any parsing. Invalid JSON, or data that
        // does not fit SubscriptionResult, is logged and also gives null.
        val json = sharedPreferences.getString(key, null) ?: return null
        return try {
            jsonAdapter.fromJson(json)
        } catch (e: IOException) {
            Log.e(TAG, "Error during read SubscriptionResult from preferences", e)
            null
        } catch (e: JsonDataException) {
            Log.e(TAG, "Error during read SubscriptionResult from preferences", e)
            null
        }
    }

    fun saveConversion(userId: Long, subscriptionResult: SubscriptionResult) {
        val json = jsonAdapter.toJson(subscriptionResult)
        // apply updates the in-memory preferences at once, so reads on this instance see the value
        // right away, and writes to disk later.
        sharedPreferences
                .edit()
                .putString(createUserPreferenceKey(userId, subscriptionResult.sku), json)
                .apply()
    }

    private fun createUserPreferenceKey(userId: Long, sku: String?): String {
        // A null SKU becomes the text null in the key; for example, user 7 gives
        // ConversionPreferences_conversion_7_null.
        return "ConversionPreferences_conversion_${userId}_${sku}"
    }

    companion object {
        private const val CONVERSION_PREFERENCE_FILE = "conversionPreference"
        private const val TAG = "paywall"
    }
}
