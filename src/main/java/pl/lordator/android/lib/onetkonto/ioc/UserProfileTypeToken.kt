/*
 * Captures the UserProfile type so Gson can key its deserializer to it.
 */
package pl.lordator.android.lib.onetkonto.ioc

import com.google.gson.reflect.TypeToken
import pl.lordator.android.lib.onetkonto.UserProfile

internal class UserProfileTypeToken : TypeToken<UserProfile>()
