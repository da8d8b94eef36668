package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A group of blocks shown together in a frame (type 20); groupType picks the frame's look.
 */
@SuperBuilder
@Getter
@ToString
public class GroupBlockModel extends BlockModel {

    @Nullable
    private final String alignment;
    @Nullable
    private final String groupType;
    @Nullable
    private final String url;
    @NonNull
    private final List<BlockModel> blockModelList;

    @Override
    public int getType() {
        return 20;
    }
}
