package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

/**
 * The recommended articles shown inside the body (type 25).
 */
@SuperBuilder
@Getter
@ToString
public class RecommendedBlockModel extends BlockModel {

    @Nullable
    private final List<RelatedModel> relatedModelList;

    @Override
    public int getType() {
        return 25;
    }
}
