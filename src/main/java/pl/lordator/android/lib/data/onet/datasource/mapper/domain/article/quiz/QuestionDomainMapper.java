/*
 * Builds domain Question objects from stored question entities using three mappers. Choices go
 * through the list form of ChoiceDomainMapper, the single explanation through
 * ExplanationDomainMapper, and optional media through BlockDomainMapper. QuizDomainMapper uses the
 * inherited list form of this class for a quiz's questions, so conversion runs from quiz to
 * questions to choices.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Question;

public class QuestionDomainMapper extends RealmListToListMapper<QuestionsEntity, Question> {

    @NonNull
    private final ChoiceDomainMapper choiceDomainMapper;
    @NonNull
    private final ExplanationDomainMapper explanationDomainMapper;
    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Override
    public Question mapItem(@NonNull QuestionsEntity from) {
        return Question.builder()
                .text(from.getText())
                .choices(choiceDomainMapper.map(from.getChoices()))
                .explanation(explanationDomainMapper.map(from.getExplanation()))
                .media(Optional.ofNullable(from.getMedia()).map(blockDomainMapper::mapItem).orElse(null))
                .build();

    }

    @Inject
    public QuestionDomainMapper(@NonNull ChoiceDomainMapper choiceDomainMapper,
            @NonNull ExplanationDomainMapper explanationDomainMapper,
            @NonNull BlockDomainMapper blockDomainMapper) {
        this.choiceDomainMapper = choiceDomainMapper;
        this.explanationDomainMapper = explanationDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }
}
