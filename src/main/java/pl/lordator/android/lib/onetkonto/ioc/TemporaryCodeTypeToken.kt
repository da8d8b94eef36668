/*
 * Captures the TemporaryCode type so Gson can key its deserializer to it.
 */
package pl.lordator.android.lib.onetkonto.ioc

import com.google.gson.reflect.TypeToken
import pl.lordator.android.lib.onetkonto.TemporaryCode

internal class TemporaryCodeTypeToken : TypeToken<TemporaryCode>()
