/*
 * Turns stored quiz choice entities into domain Choice objects. Heading, points and bucket are
 * copied directly, and an optional image goes through the shared block mapper.
 * QuestionDomainMapper uses the inherited list form to build each question's choices.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;

public class ChoiceDomainMapper extends RealmListToListMapper<ChoiceEntity, Choice> {

    @NonNull
    private final BlockDomainMapper blockDomainMapper;


    @Nullable
    @Override
    public Choice mapItem(@NonNull ChoiceEntity from) {
        return Choice.builder()
                .heading(from.getHeading())
                .points(from.getPoints())
                .bucket(from.getBucket())
                .image(Optional.ofNullable(from.getImage()).map(blockDomainMapper::mapItem).orElse(null))
                .build();
    }

    @Inject
    public ChoiceDomainMapper(@NonNull BlockDomainMapper blockDomainMapper) {
        // The block mapper is stored once and used for every choice this instance maps.
        this.blockDomainMapper = blockDomainMapper;
    }
}
