/*
 * Maps a single optional explanation entity to a domain Explanation, copying caption and text and
 * converting optional media through the shared block mapper. It implements InOutMapper directly
 * instead of the list base class. QuestionDomainMapper passes a question's explanation straight to
 * map, which accepts null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

public class ExplanationDomainMapper implements InOutMapper<ExplanationEntity, Explanation> {

    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    @Override
    public Explanation map(@Nullable ExplanationEntity from) {
        // A missing explanation maps to null, so a question without one gets a null explanation
        // rather than an empty object.
        if (from == null) {
            return null;
        }

        return Explanation.builder()
                .caption(from.getCaption())
                .text(from.getText())
                .media(Optional.ofNullable(from.getMedia())
                        .map(blockDomainMapper::mapItem).orElse(null))
                .build();
    }

    @Inject
    public ExplanationDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }
}
