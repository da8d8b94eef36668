/*
 * A Realm-stored author record whose accessors and toString come from Lombok, and whose
 * constructor gives each new instance a random id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AuthorEntity extends RealmObject {

    /**
     * Filled with a random UUID string by the constructor; it is kept apart from the uuid field,
     * which starts null.
     */
    private String id;
    private String uuid;
    private String name;
    private String url;
    private String tagline;

    public AuthorEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
