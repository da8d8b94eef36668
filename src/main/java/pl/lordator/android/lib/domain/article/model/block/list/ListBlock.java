/*
 * Abstract block type whose subclasses expose their content as a list of strings.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

public abstract class ListBlock extends Block {
    public abstract List<String> getList();
}
