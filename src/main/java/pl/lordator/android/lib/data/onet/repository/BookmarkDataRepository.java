/*
 * Maps bookmark operations onto OnetDataStoreFactory. Add, remove, clear and fetch calls pass
 * straight through. Reads convert each BookmarkEntity from the store into a domain Bookmark built
 * from its uuid, serviceUuid and actionDate. getExternalIds runs one externalId lookup per
 * bookmark and gathers the results into a single list.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Bookmark;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class BookmarkDataRepository implements BookmarkRepository {

    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public BookmarkDataRepository(@NonNull final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public void addBookmarks(final List<Bookmark> bookmarks) {
        this.onetDataStoreFactory.addBookmarks(bookmarks);
    }

    @Override
    public void removeBookmarks(final List<String> bookmarks) {
        this.onetDataStoreFactory.removeBookmarks(bookmarks);
    }

    @Override
    public Observable<Unit> fetchFreshBookmarks(int offset, int count) {
        return this.onetDataStoreFactory.fetchFreshBookmarks(offset, count);
    }

    @Nullable
    @Override
    public Observable<List<String>> getExternalIds(final List<Bookmark> bookmarks) {
        // flatMap subscribes to all lookups and merges what they emit, so the order of ids in the
        // list may differ from the order of bookmarks. An empty input list yields one empty list,
        // and an error from any lookup ends the result with that error.
        return Observable
                .from(bookmarks)
                .flatMap(bookmark -> this.onetDataStoreFactory
                        .externalId(bookmark.getUuid(), bookmark.getServiceUuid()))
                .toList();
    }

    @Override
    public void removeAllBookmarks() {
        this.onetDataStoreFactory.removeAllBookmarks();
    }

    @Nullable
    @Override
    public Observable<List<Bookmark>> getAllBookmark() {

        // Each list the store emits is flattened and mapped item by item, then toList collects
        // everything until the store's Observable completes. If the store emits several lists,
        // they arrive as one combined list. The final flatMap(Observable::just) re-emits that list
        // as it is.
        return this.onetDataStoreFactory.getAllBookmarks()
                .flatMapIterable(bookmarkEntities -> bookmarkEntities)
                .map(this::fromBookmarkEntity)
                .toList()
                .flatMap(Observable::just);
    }

    @Override
    @Nullable
    public Observable<Bookmark> getBookmark(String articleUuid) {
        // Emits one mapped Bookmark for each entity the store emits for this uuid.
        return this.onetDataStoreFactory.getBookmark(articleUuid).map(this::fromBookmarkEntity);
    }

    /**
     * Only uuid, serviceUuid and actionDate are carried over into the Bookmark.
     */
    private Bookmark fromBookmarkEntity(BookmarkEntity bookmarkEntity) {
        return Bookmark.builder().uuid(bookmarkEntity.getUuid())
                .serviceUuid(bookmarkEntity.getServiceUuid())
                .actionDate(bookmarkEntity.getActionDate())
                .build();
    }

}
