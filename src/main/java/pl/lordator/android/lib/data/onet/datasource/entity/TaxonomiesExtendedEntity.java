/*
 * Realm record of an extended taxonomy entry with display name, uuid, name and type strings,
 * exposed through Lombok getters and setters.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class TaxonomiesExtendedEntity extends RealmObject {
    
    @Getter
    @Setter
    private String id;
    
    @Getter
    @Setter
    private String displayName;
    
    @Getter
    @Setter
    private String uuid;
    
    @Getter
    @Setter
    private String name;
    
    @Getter
    @Setter
    private String type;

    public TaxonomiesExtendedEntity() {
        super();
        // Generated for each instance and unrelated to the uuid field, which stays null until set.
        this.id = UUID.randomUUID().toString();
    }
}
