/*
 * Subclassing TypeToken keeps Map<String, Any> visible to Gson at runtime despite erasure.
 */
package com.ixrilio.android.player.internal.network.gson

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<String, Any>>()
