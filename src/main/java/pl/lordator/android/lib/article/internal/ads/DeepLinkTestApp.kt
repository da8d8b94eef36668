/*
 * Holds an optional test app name in a process-wide singleton and exposes it as a key/value entry.
 */
package pl.lordator.android.lib.article.internal.ads

import com.annimon.stream.Optional
import java.util.AbstractMap

object DeepLinkTestApp {

    private const val TEST_APP_KEY = "test_app"
    var testApp: String? = null

    /**
     * Empty when testApp is null; otherwise an entry keyed by TEST_APP_KEY.
     */
    fun getTestAppEntry(): Optional<AbstractMap.SimpleEntry<String, String>> {
        return testApp?.let {
            Optional.of(AbstractMap.SimpleEntry(TEST_APP_KEY, it))
        } ?: Optional.empty()
    }

}
