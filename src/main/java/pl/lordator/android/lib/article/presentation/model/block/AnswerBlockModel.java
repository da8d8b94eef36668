/*
 * Quiz answer block holding the article URL, the choices, the explanation, the shared answer state
 * and a points flag. It is built through SuperBuilder and reports whatever type it was given.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

@Getter
@SuperBuilder
@ToString
public class AnswerBlockModel extends BlockModel {
    private String articleUrl;
    private List<Choice> choiceList;
    private final Explanation explanation;
    private AnswerState answerState;
    private boolean quizPoints;
    private final int type;

    /**
     * Overrides BlockModel's type with the value supplied at build time, so a single class can
     * stand for several block types.
     */
    @Override
    public int getType() {
        return type;
    }
}
