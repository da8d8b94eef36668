/*
 * A hook for app-specific changes to article models. Both methods default to doing nothing, so
 * implementers override only what they need, and BlockModelDataMapper calls map last, on the
 * finished list.
 */
package pl.lordator.android.lib.article.mapper;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;

public interface CustomBlockModelMapper {

    default void mapHeader(final ImageBlockModel imageBlockModel) {}

    default void map(final List<BlockModel> blockModelList) {}

}
