/*
 * Realm-persisted metadata record for an audio file, with getters, setters and toString generated
 * by Lombok.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.audio;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
public class AudioFileEntity extends RealmObject {

    private String id;
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

    /**
     * Each new instance gets a random UUID string as its id.
     */
    public AudioFileEntity() {
        id = UUID.randomUUID().toString();
    }

}
