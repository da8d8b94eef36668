/*
 * Converts each quiz from the API into a QuizEntity. It copies the result type and delegates the
 * answers to AnswerEntityMapper and the questions to QuestionEntityMapper. QuestionEntityMapper's
 * mapItem defines how a single question is converted.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class QuizEntityMapper extends ListToRealmListMapper<Quiz, QuizEntity> {
    @NonNull
    private final QuestionEntityMapper questionEntityMapper;
    @NonNull
    private final AnswerEntityMapper answerEntityMapper;

    @Inject
    public QuizEntityMapper(@NonNull QuestionEntityMapper questionEntityMapper, @NonNull AnswerEntityMapper answerEntityMapper) {
        this.questionEntityMapper = questionEntityMapper;
        this.answerEntityMapper = answerEntityMapper;
    }

    @NonNull
    @Override
    public QuizEntity mapItem(@NonNull Quiz quiz) {
        final QuizEntity entity = new QuizEntity();
        entity.setResultType(quiz.getResultType());
        // Answers are mapped before questions. The two calls do not depend on each other, so this
        // order does not affect the result.
        entity.setAnswers(answerEntityMapper.map(quiz.getAnswers()));
        entity.setQuestions(questionEntityMapper.map(quiz.getQuestions()));
        return entity;
    }
}
