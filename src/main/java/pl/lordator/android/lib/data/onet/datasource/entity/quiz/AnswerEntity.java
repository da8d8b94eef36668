/*
 * Realm-stored quiz answer with caption, text, a media block and a range, built through a Lombok
 * builder or constructors; removeChildren passes its two nested entities to
 * EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AnswerEntity extends RealmObject implements EntityChildrenRemover {
    @Builder.Default
    private String id = UUID.randomUUID().toString();

    private String caption;

    private String text;

    private BlockEntity media;

    private RangeEntity range;

    private String uuid;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
        EntityChildrenRemoverHelper.removeChildren(range);
    }
}
