/*
 * Stores one quiz question as a Realm object, keyed by a random UUID string, with its text, an
 * explanation, a list of choices and a media block. removeChildren passes each of the three child
 * references, one after another, to EntityChildrenRemoverHelper, so removing a question can also
 * reach its nested objects.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QuestionsEntity
        extends RealmObject
        implements EntityChildrenRemover {

    /**
     * Builder.Default keeps the random UUID when an instance is built through the builder without
     * an explicit id.
     */
    @Builder.Default
    private String id = UUID.randomUUID().toString();

    private String text;

    private ExplanationEntity explanation;

    private RealmList choices;

    private BlockEntity media;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(choices);
        EntityChildrenRemoverHelper.removeChildren(explanation);
        EntityChildrenRemoverHelper.removeChildren(media);
    }

}
