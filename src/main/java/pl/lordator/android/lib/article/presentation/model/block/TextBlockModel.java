package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * HTML text of one body block. The type tells its kind: 1 chapter, 3 question, 4 answer text,
 * 5 first paragraph, 6 paragraph.
 */
@SuperBuilder
@Getter
@ToString
public class TextBlockModel extends BlockModel {

    private final int type;
    @Nullable
    private final String text;

    @Override
    public int getType() {
        return type;
    }
}
