package pl.lordator.android.lib.ixlavia.domain.repository

import pl.lordator.android.lib.ixlavia.ui.SharedPreferencesCache

/**
 * The page each edition was last read at, kept in the shelf's preferences cache under the
 * edition's id.
 */
class LastReadingPageCache {
    fun getLastReadingPage(pdfId: String): Int? = SharedPreferencesCache.get<Int>(KEY_PREFIX + pdfId)

    fun putLastReadingPage(pdfId: String, page: Int) = SharedPreferencesCache.put(KEY_PREFIX + pdfId, page)

    private companion object {
        const val KEY_PREFIX = "LAST_READING_PAGE_"
    }
}
