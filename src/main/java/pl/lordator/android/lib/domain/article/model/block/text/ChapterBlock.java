/*
 * Text block holding a chapter string, which reports type code 1.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter @ToString @Builder
public class ChapterBlock extends TextBlock {
    /**
     * The Lombok-generated getter for this field implements TextBlock's abstract getText.
     */
    @NonNull private final String text;

    @Override
    public int getType() {
        return 1;
    }
}
