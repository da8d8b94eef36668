/*
 * Realm-stored promoted link whose title, codename, URL, icon URL and type may all be null; Lombok
 * generates its accessors and toString.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PromotedLinkEntity extends RealmObject {

    private String id;

    @Nullable
    private String title;

    @Nullable
    private String codename;

    @Nullable
    private String url;

    @Nullable
    private String iconUrl;

    @Nullable
    private String type;

    public PromotedLinkEntity() {
        // Every constructed instance gets a new random UUID string as its id.
        this.id = UUID.randomUUID().toString();
    }
}
