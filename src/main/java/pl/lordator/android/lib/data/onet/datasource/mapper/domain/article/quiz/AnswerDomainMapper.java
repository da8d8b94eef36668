/*
 * Converts stored quiz answer entities into domain Answer objects. Text, caption and uuid are
 * copied as they are, an optional range becomes a domain Range, and optional media goes through
 * the shared block mapper. The list form, map, comes from RealmListToListMapper, and
 * QuizDomainMapper calls it to fill a quiz's answers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Range;

public class AnswerDomainMapper extends RealmListToListMapper<AnswerEntity, Answer> {

    /**
     * Used only to convert the answer's optional media block.
     */
    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Nullable
    @Override
    public Answer mapItem(@NonNull AnswerEntity from) {
        return Answer.builder()
                .text(from.getText())
                .caption(from.getCaption())
                .uuid(from.getUuid())
                .range(
                        Optional.ofNullable(from.getRange())
                                .map(AnswerDomainMapper::mapRange).orElse(null))
                .media(Optional.ofNullable(from.getMedia()).map(blockDomainMapper::mapItem).orElse(null))
                .build();
    }

    @Inject
    public AnswerDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * Copies min and max unchanged, with no check on their order.
     */
    private static Range mapRange(RangeEntity from) {
        return Range.builder()
                .min(from.getMin())
                .max(from.getMax())
                .build();
    }
}
