/*
 * Realm record pairing a style code with its name, both null until set.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class StyleEntity extends RealmObject {
    
    @Getter
    @Setter
    private String id;
    
    @Getter
    @Setter
    private String code;
    
    @Getter
    @Setter
    private String name;

    public StyleEntity() {
        super();
        // A random UUID string for each new instance; nothing here ties the id to the code or
        // name.
        this.id = UUID.randomUUID().toString();
    }
}
