/*
 * Converts each quiz question from the API into a QuestionsEntity. The fields live in the
 * question's data part: the explanation goes through ExplanationEntityMapper, the answer choices
 * through ChoiceEntityMapper, the text is copied directly, and optional media goes through
 * BlockEntityMapper. A question without data still yields an entity, just an empty one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.QuizData;

public class QuestionEntityMapper extends ListToRealmListMapper<Questions, QuestionsEntity> {
    @NonNull
    private ExplanationEntityMapper explanationEntityMapper;
    @NonNull
    private ChoiceEntityMapper choiceEntityMapper;
    @NonNull
    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public QuestionEntityMapper(@NonNull ExplanationEntityMapper explanationEntityMapper, @NonNull ChoiceEntityMapper choiceEntityMapper, @NonNull BlockEntityMapper blockEntityMapper) {
        this.explanationEntityMapper = explanationEntityMapper;
        this.choiceEntityMapper = choiceEntityMapper;
        this.blockEntityMapper = blockEntityMapper;
    }

    @NonNull
    @Override
    public QuestionsEntity mapItem(@NonNull Questions questions) {
        final QuestionsEntity entity = new QuestionsEntity();
        // When getData returns null, mapQuestionData is skipped and an empty QuestionsEntity is
        // returned, never null.
        Optional.ofNullable(questions.getData())
                .ifPresent(data -> mapQuestionData(this, entity, data));
        return entity;
    }

    public static void mapQuestionData(QuestionEntityMapper mapper, QuestionsEntity entity, QuizData data) {
        // ExplanationEntityMapper.map returns null for a missing explanation, so the entity's
        // explanation becomes null in that case.
        entity.setExplanation(mapper.explanationEntityMapper.map(data.getExplanation()));
        entity.setChoices(mapper.choiceEntityMapper.map(data.getAnswers()));
        entity.setText(data.getText());
        // Media is converted only when present. If getMedia returns null, setMedia is not called.
        Optional.ofNullable(data.getMedia())
                .map(mapper.blockEntityMapper::mapItem)
                .ifPresent(entity::setMedia);
    }
}
