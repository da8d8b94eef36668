/*
 * Holds a quotation block as a non-null list of lines plus an optional description, built through
 * the inherited builder and reported as block type 7.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@ToString
public class QuotationBlockModel extends BlockModel {

    @NonNull
    private final List<String> lines;
    @Nullable
    private String description;

    @Override
    public int getType() {
        return 7;
    }
}
