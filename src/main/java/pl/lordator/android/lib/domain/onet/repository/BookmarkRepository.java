/*
 * Contract for bookmark storage: removal by external id or of everything, addition, and reactive
 * reads of all bookmarks, a single bookmark, or external ids.
 */
package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Bookmark;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface BookmarkRepository {

    void removeBookmarks(List<String> externalIds);

    void removeAllBookmarks();

    void addBookmarks(List<Bookmark> toAdd);

    @Nullable
    Observable<List<Bookmark>> getAllBookmark();

    @Nullable
    Observable<List<String>> getExternalIds(List<Bookmark> bookmarks);

    @Nullable
    Observable<Bookmark> getBookmark(String articleId);

    /**
     * Emits Unit rather than data; limit and offset page the fetch.
     */
    @Nullable
    Observable<Unit> fetchFreshBookmarks(int limit, int offset);
}
