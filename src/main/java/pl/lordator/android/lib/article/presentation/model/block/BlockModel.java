package pl.lordator.android.lib.article.presentation.model.block;

import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.article.presentation.model.Model;

/**
 * Base of every article block. The type code picks the view and layout that render the block.
 */
@SuperBuilder
@NoArgsConstructor
@ToString
public abstract class BlockModel implements Model {

    public abstract int getType();
}
