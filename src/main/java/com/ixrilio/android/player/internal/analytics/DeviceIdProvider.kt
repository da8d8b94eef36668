/*
 * Returns the device id stored in PreferenceStore; on first use it creates a random UUID and saves
 * it, so later calls return the same id.
 */
package com.ixrilio.android.player.internal.analytics

import android.content.Context
import app.preferences.PreferenceStore
import java.util.UUID

internal object DeviceIdProvider {
    fun getOrCreateDeviceId(context: Context): String {
        val existingId = PreferenceStore.getString(context, "device_id")

        if (existingId != null) {
            return existingId
        }

        val newId: String = UUID.randomUUID().toString()
        PreferenceStore.putString(context, "device_id", newId)

        return newId
    }
}
