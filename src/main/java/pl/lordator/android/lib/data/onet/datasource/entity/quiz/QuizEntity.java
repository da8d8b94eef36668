/*
 * Stores a quiz as a Realm object with a result type and two lists, questions and answers, under a
 * random UUID id. removeChildren passes both lists to EntityChildrenRemoverHelper so their
 * elements can be handled along with the quiz.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class QuizEntity
        extends RealmObject
        implements EntityChildrenRemover {

    /**
     * Each new instance draws a fresh UUID, so quizzes created separately get distinct ids unless
     * one is set by hand.
     */
    private String id = UUID.randomUUID().toString();

    private String resultType;

    private RealmList questions;

    private RealmList answers;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(questions);
        EntityChildrenRemoverHelper.removeChildren(answers);
    }
}
