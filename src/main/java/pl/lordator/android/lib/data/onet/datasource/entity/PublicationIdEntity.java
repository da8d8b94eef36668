/*
 * Realm-persisted publication identifiers named ocdn, ocdnExt, mvp and youtube, plus a type, with
 * a random UUID string set as its own id on construction.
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
public class PublicationIdEntity extends RealmObject {

    private String id;
    private String ocdn;
    private String ocdnExt;
    private String type;
    private String mvp;
    private String youtube;

    public PublicationIdEntity() {
        id = UUID.randomUUID().toString();
    }
}
