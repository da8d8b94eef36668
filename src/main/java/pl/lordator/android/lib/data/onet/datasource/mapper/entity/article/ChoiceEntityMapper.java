/*
 * Converts quiz Answer responses into ChoiceEntity records. The heading is copied, an optional
 * image block is mapped through the injected BlockEntityMapper, and points and bucket are read
 * from the answer's result.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Answer;

public class ChoiceEntityMapper extends ListToRealmListMapper<Answer, ChoiceEntity> {

	private final BlockEntityMapper blockEntityMapper;

	/**
	 * Static form of the image step in mapItem. Unlike mapItem, it has no null guard, so blocks
	 * must be non-null.
	 */
	public static void applyImage(ChoiceEntityMapper mapper, ChoiceEntity choiceEntity, Blocks blocks) {
		choiceEntity.setImage(mapper.blockEntityMapper.mapItem(blocks));
	}

	@NonNull
	@Override
	public ChoiceEntity mapItem(@NonNull Answer obj) {
		final ChoiceEntity choiceEntity = new ChoiceEntity();
		choiceEntity.setHeading(obj.getHeading());
		Optional.ofNullable(obj.getImage())
				.ifPresent(blocks -> choiceEntity.setImage(blockEntityMapper.mapItem(blocks)));
		// Points and bucket are handled independently. Each setter is called only when result and
		// that value are both non-null.
		Optional.ofNullable(obj.getResult())
				.map(result -> result.getPoints())
				.ifPresent(choiceEntity::setPoints);
		Optional.ofNullable(obj.getResult())
				.map(result -> result.getBucket())
				.ifPresent(choiceEntity::setBucket);

		return choiceEntity;
	}

	@Inject
	public ChoiceEntityMapper(BlockEntityMapper blockEntityMapper) {
		this.blockEntityMapper = blockEntityMapper;
	}
}
