package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A block made of lines: 12 unordered list, 13 ordered list, 14 preformatted text.
 */
@SuperBuilder
@Getter
@ToString
public class LinesBlockModel extends BlockModel {

    private final int type;
    @Nullable
    private final List<String> lines;

    @Override
    public int getType() {
        return type;
    }
}
