/*
 * Text block holding a heading string and its level, which reports type code 2.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter @ToString @Builder
public class HeadingBlock extends TextBlock {
    /**
     * The Lombok-generated getter implements TextBlock's getText.
     */
    @NonNull private final String text;
    /**
     * Stored as given, with no range check here.
     */
    private final int level;

    @Override
    public int getType() {
        return 2;
    }
}
