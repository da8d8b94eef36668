/*
 * Abstract block type whose subclasses expose their content as a single string.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import pl.lordator.android.lib.domain.article.model.block.Block;

public abstract class TextBlock extends Block {
    public abstract String getText();
}
