/*
 * Decides when cached sneak peek lists are outdated and deletes them. Each SneakPeekListEntity id
 * is a JSON object read with a Moshi Map adapter. shouldOldEntitiesBeRemoved checks that object
 * for pagination data. deleteAllOldSneakPeekEntities uses its listId to find every stored list of
 * the same category, clears their children and deletes them.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class OldSneakPeekEntitiesRemover {
    private static final String PAGINATION_FIELD_NAME = "pagination";
    /**
     * Built once per instance and reused for every id parse.
     */
    private final JsonAdapter mapAdapter;

    @Inject
    public OldSneakPeekEntitiesRemover() {
        this.mapAdapter = new Moshi.Builder().build().adapter(Map.class);
    }

    private RealmResults findAllSneakPeeksFromCategory(final SneakPeekListEntity sneakPeekListEntity, final Realm realm) {
        try {
            // A listId that is missing or not a string falls back to the default. A parse error
            // becomes a RuntimeException here, unlike the check below, which logs and returns
            // false.
            final String orDefaultString = this.getOrDefaultString((Map) this.mapAdapter.fromJson(sneakPeekListEntity.getId()), "listId", "");
            return realm.where(SneakPeekListEntity.class).contains("id", orDefaultString).findAll();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private String getOrDefaultString(final Map map, final String key, final String defaultValue) {
        final Object value = map.get(key);
        return (value instanceof String) ? ((String) value) : defaultValue;
    }

    public void deleteAllOldSneakPeekEntities(final SneakPeekListEntity sneakPeekListEntity, final Realm realm) {
        final RealmResults allSneakPeeksFromCategory = this.findAllSneakPeeksFromCategory(sneakPeekListEntity, realm);
        // Children are removed before the rows, because deleted rows become invalid and their
        // links can no longer be read.
        for (final SneakPeekListEntity oldEntity : (Iterable<SneakPeekListEntity>) allSneakPeeksFromCategory) {
            oldEntity.removeChildren();
        }
        allSneakPeeksFromCategory.deleteAllFromRealm();
    }

    public boolean shouldOldEntitiesBeRemoved(final SneakPeekListEntity sneakPeekListEntity) {
        boolean b = false;
        try {
            // The entity id is a JSON query object; one without pagination data triggers the cleanup
            final Map map = (Map) this.mapAdapter.fromJson(sneakPeekListEntity.getId());
            // For example, an id of {"listId":"news"} returns true, while one that also has a
            // pagination entry returns false.
            if (map == null || !map.containsKey("pagination") || map.isEmpty()) {
                b = true;
            }
            return b;
        } catch (IOException e) {
            L.e("Query object has wrong syntax", e, new Object[0]);
            return false;
        }
    }
}
