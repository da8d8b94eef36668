/*
 * Builds an AnswerEntity from a quiz Answer. The uuid is always set, while caption, text, range
 * and media are filled only when the answer carries data. The range goes through RangeEntityMapper
 * and the media block through BlockEntityMapper, both given to the injected constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.AnswerData;

public class AnswerEntityMapper extends ListToRealmListMapper<Answer, AnswerEntity> {

    @NonNull
    private BlockEntityMapper blockEntityMapper;
    @NonNull
    private RangeEntityMapper rangeEntityMapper;

    @Override
    @NonNull
    public AnswerEntity mapItem(@NonNull Answer item) {
        AnswerEntity entity = new AnswerEntity();
        entity.setUuid(item.getUuid());
        // When getData() returns null, the entity keeps only its uuid, and caption, text, range
        // and media stay at the entity's defaults.
        Optional.ofNullable(item.getData()).ifPresent((AnswerData data) -> {
            entity.setCaption(data.getCaption());
            entity.setText(data.getText());
            // map is called on the range even when it is null, so handling a null range is left to
            // RangeEntityMapper.
            entity.setRange(rangeEntityMapper.map(data.getRange()));
            // Media is optional inside data: a null media block leaves the entity's media unset
            // and is never passed to BlockEntityMapper.
            Optional.ofNullable(data.getMedia()).ifPresent((Blocks blocks) -> {
                entity.setMedia(blockEntityMapper.mapItem(blocks));
            });
        });

        return entity;
    }

    @Inject
    public AnswerEntityMapper(@NonNull BlockEntityMapper blockEntityMapper,
                              @NonNull RangeEntityMapper rangeEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
        this.rangeEntityMapper = rangeEntityMapper;
    }
}
