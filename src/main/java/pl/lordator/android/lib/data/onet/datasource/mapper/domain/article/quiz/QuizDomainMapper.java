/*
 * Converts a stored quiz entity into a domain Quiz. The textual result type becomes an int
 * constant, the answer list goes through AnswerDomainMapper and the question list through
 * QuestionDomainMapper. It sits at the top of the quiz mapping chain, because questions in turn
 * use the choice, explanation and block mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

public class QuizDomainMapper implements InOutMapper<QuizEntity, Quiz> {

    @NonNull
    private final QuestionDomainMapper questionDomainMapper;
    @NonNull
    private final AnswerDomainMapper answerDomainMapper;


    @Override
    public Quiz map(@Nullable QuizEntity from) {
        // A null quiz entity gives a null Quiz, and neither list mapper is called.
        if (from == null) {
            return null;
        }

        return Quiz.builder()
                .resultType(mapResultType(from.getResultType()))
                .answers(answerDomainMapper.map(from.getAnswers()))
                .questions(questionDomainMapper.map(from.getQuestions()))
                .build();
    }

    /**
     * Returns the int form annotated with Quiz.QuizResultType: "points" gives 2, "buckets" gives 1
     * and any other text gives 0.
     */
    private @Quiz.QuizResultType
    int mapResultType(String resultType) {
        // String.valueOf turns a null resultType into the text "null", which falls to default and
        // gives 0. Switching on the raw null String would throw NullPointerException. Matching is
        // case-sensitive, so "Points" also gives 0.
        switch (String.valueOf(resultType)) {
            case "points":
                return 2;
            case "buckets":
                return 1;
            default:
                return 0;
        }
    }

    @Inject
    public QuizDomainMapper(@NonNull QuestionDomainMapper questionDomainMapper,
            @NonNull AnswerDomainMapper answerDomainMapper) {
        this.questionDomainMapper = questionDomainMapper;
        this.answerDomainMapper = answerDomainMapper;
    }
}
