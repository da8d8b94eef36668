/*
 * Realm record pairing a note with one image, and removeChildren passes that single image, not a
 * list, to the helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@NoArgsConstructor
@ToString
public class CopyrightEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String note;

    @Getter
    @Setter
    private ImageEntity image;

    {
        // Gives every new instance, whether made by code or by Realm, a random UUID id before any
        // setter runs.
        setId(UUID.randomUUID().toString());
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getImage());
    }
}
