/*
 * Realm record holding an ordered list of blocks under a generated string id, and removeChildren
 * hands that list to the shared helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@NoArgsConstructor
@ToString
public class ContentEntity extends RealmObject implements EntityChildrenRemover {
    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private RealmList<BlockEntity> blocks;

    {
        // Runs on every construction, including Realm's no-argument path, so each new instance
        // starts with its own random UUID id.
        this.setId(UUID.randomUUID().toString());
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getBlocks());
    }
}
