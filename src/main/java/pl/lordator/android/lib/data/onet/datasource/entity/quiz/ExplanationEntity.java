/*
 * Realm-stored quiz explanation of caption, text and a media block; removeChildren passes that
 * media, the only nested entity it holds, to EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ExplanationEntity extends RealmObject implements EntityChildrenRemover {

    private String id;
    private String caption;
    private String text;
    private BlockEntity media;

    public ExplanationEntity() {
        // Each new explanation gets a random UUID string as id, since no constructor takes one.
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
    }
}
