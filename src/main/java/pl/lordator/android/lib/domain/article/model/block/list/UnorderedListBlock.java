/*
 * Block holding an unordered list of strings, which reports type code 10.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter @ToString @Builder
public class UnorderedListBlock extends ListBlock {
    /**
     * The Lombok-generated getter for this field implements ListBlock's abstract getList.
     */
    @NonNull private final List<String> list;

    /**
     * Code 10 tells this block apart from the ordered list, which returns 11.
     */
    @Override
    public int getType() {
        return 10;
    }
}
