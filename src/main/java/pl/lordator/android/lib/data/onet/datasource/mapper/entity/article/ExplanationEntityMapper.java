/*
 * Converts a quiz question's explanation from the API model into an ExplanationEntity. It copies
 * the caption and text, and converts the optional media block through the injected
 * BlockEntityMapper. A null explanation maps to null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Explanation;

public class ExplanationEntityMapper implements InOutMapper<Explanation, ExplanationEntity> {
    @NonNull
    private final BlockEntityMapper blockEntityMapper;

    /**
     * This static helper does the same media conversion as the lambda in map. It writes
     * blockEntityMapper.mapItem(block) into the entity, replacing any media already set.
     */
    public static void mapMedia(ExplanationEntityMapper mapper, ExplanationEntity entity, Blocks block) {
        entity.setMedia(mapper.blockEntityMapper.mapItem(block));
    }

    @Inject
    public ExplanationEntityMapper(@NonNull BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Nullable
    @Override
    public ExplanationEntity map(@Nullable Explanation explanation) {
        // A null input yields null instead of an empty entity, so callers such as
        // QuestionEntityMapper receive null for a missing explanation.
        if (explanation == null) {
            return null;
        }

        final ExplanationEntity entity = new ExplanationEntity();
        entity.setCaption(explanation.getCaption());
        entity.setText(explanation.getText());
        // Media is optional. When getMedia returns null, setMedia is never called and the entity
        // keeps its default media value.
        Optional.ofNullable(explanation.getMedia())
                .ifPresent(block -> entity.setMedia(blockEntityMapper.mapItem(block)));
        return entity;
    }
}
