/*
 * Realm record holding one topic path string plus a generated id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class TopicEntity extends RealmObject {
    
    @Setter
    @Getter
    private String id;

    @Setter
    @Getter
    private String path;

    public TopicEntity() {
        super();
        // New instances never start without an id; it is a random UUID string.
        this.id = UUID.randomUUID().toString();
    }
}
