/*
 * Realm record for extra title data: code, name, uuid and text strings, with Lombok accessors and
 * toString.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class TitleExtrasEntity extends RealmObject {

    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String code;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String text;

    public TitleExtrasEntity() {
        super();
        // A random id for each new object, distinct from the stored uuid value.
        this.id = UUID.randomUUID().toString();
    }
}
