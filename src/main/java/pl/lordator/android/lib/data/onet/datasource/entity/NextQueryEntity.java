/*
 * Realm-persisted follow-up query stored as a method name plus a query string, built from a domain
 * NextQuery, an API Query or a config Item. Each from overload returns null for null input,
 * otherwise a new entity with a fresh random UUID id. For an Item, the query string is a JSON
 * object made from the item's list and schema ids.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.config.Item;

@Getter
@Setter
@ToString
public class NextQueryEntity extends RealmObject {
    
    private String id;
    private String method;
    private String query;
    
    public NextQueryEntity() {
        id = UUID.randomUUID().toString();
    }
    
    public static NextQueryEntity from(NextQuery nextQuery) {
        if (nextQuery == null) {
            return null;
        }
        
        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(nextQuery.getMethod());
        nextQueryEntity.setQuery(nextQuery.getQuery());
        return nextQueryEntity;
    }
    
    public static NextQueryEntity from(Query query) {
        if (query == null) {
            return null;
        }
        
        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(query.getMethod());
        nextQueryEntity.setQuery(query.getQuery());
        return nextQueryEntity;
    }
    
    public static NextQueryEntity from(Item item) {
        if (item == null) {
            return null;
        }
        
        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(item.getMethod());
        
        // putOpt skips null values, so a list id "L1" with no schema id yields {"listId":"L1"},
        // and neither yields {}.
        try {
            JSONObject queryJson = new JSONObject();
            queryJson.putOpt("listId", item.getQueryListId());
            queryJson.putOpt("schemaId", item.getQuerySchemaId());
            nextQueryEntity.setQuery(queryJson.toString());
        } catch (JSONException e) {
            L.e("Cannot parse item:%s to NextQueryEntity", item);
        }
        
        return nextQueryEntity;
    }
}
