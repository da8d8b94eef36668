/*
 * Realm-stored quiz choice with points, bucket, heading and an image block; removeChildren hands
 * only the image to EntityChildrenRemoverHelper, as it is the only nested entity.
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
public class ChoiceEntity extends RealmObject implements EntityChildrenRemover {
    private String id;

    private int points;
    private String bucket;
    private BlockEntity image;
    private String heading;

    public ChoiceEntity() {
        // A random UUID string becomes the id of each new choice.
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(image);
    }
}
