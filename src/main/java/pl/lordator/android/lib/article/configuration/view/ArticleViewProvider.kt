/*
 * Supplies layout resources for article blocks and block groups, as defaults an implementation can
 * override. Block types map to layouts by number, and images choose their layout by whether they
 * sit in a group. Custom group views default to none.
 */
package pl.lordator.android.lib.article.configuration.view

import android.content.Context
import androidx.annotation.LayoutRes
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback

interface ArticleViewProvider {

    /**
     * This default never reads groupType, and blockGroup matters only for type 10; every other
     * type gets the same layout inside or outside a group.
     */
    @LayoutRes
    fun groupBlocksArticleViewProvider(
        blockType: Int,
        blockGroup: Boolean,
        groupType: String?
    ): Int {

        // Maps a block type to its layout; 0 when the type has none
        return when (blockType) {
            1 -> R.layout.view_text_chapter
            2 -> R.layout.view_text_heading
            6 -> R.layout.view_text_paragraph
            5 -> R.layout.view_text_first_paragraph
            3 -> R.layout.view_text_question
            14 -> R.layout.view_text_preformatted
            // For example, type 10 with blockGroup true gives view_image_block_context_in_group,
            // and with false it gives view_image_block_style.
            10 -> {
                if (blockGroup) R.layout.view_image_block_context_in_group
                else R.layout.view_image_block_style
            }
            12 -> R.layout.view_unordered_list_block
            13 -> R.layout.view_ordered_list_block
            22 -> R.layout.view_table_block
            8 -> R.layout.view_mvp_block
            else -> 0
        }
    }

    @LayoutRes
    fun groupLayoutArticleViewProvider(groupType: String?): Int {
        // Ignores groupType, so every group gets this one layout unless an implementation
        // overrides it.
        return R.layout.view_context_in_group
    }

    /**
     * Creates a custom view for a group of blocks; returns null by default.
     */
    fun createCustomBlocksGroupView(
        context: Context,
        groupBlockModel: GroupBlockModel,
        blocksCallback: BlocksCallback,
    ): Pair<BlockView<*>, Boolean>? = null
}
