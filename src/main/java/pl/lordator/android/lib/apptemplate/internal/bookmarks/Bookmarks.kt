/*
 * Base bookmarks implementation with bookmarks turned off: areEnabled is false, and the sync, add
 * and remove methods do nothing and never invoke their completion callbacks. Members are open so
 * that a subclass can supply the real behavior.
 */
package pl.lordator.android.lib.apptemplate.internal.bookmarks

import pl.lordator.android.lib.domain.onet.model.Bookmark
import rx.functions.Action0

open class Bookmarks {
    open val areEnabled: Boolean = false
    /**
     * A plain stored value; nothing in this class reads it.
     */
    open var articleIdWaitingForBookmark: String? = null

    open fun syncBookmarkedArticles(completion: Action0? = null) {
        // empty class implementation
    }

    open fun addBookmarkedArticles(articles: List<Bookmark>, completion: Action0? = null) {
        // empty class implementation
    }

    open fun removeBookmarkedArticles(
        articles: List<Bookmark>,
        completion: Action0? = null,
    ) {
        // empty class implementation
    }

    companion object {
        const val TAG = "Bookmarks"
    }
}
