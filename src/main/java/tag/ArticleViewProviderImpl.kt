package tag

import android.content.Context
import configuration.article.view.frame.FrameBlockView
import configuration.article.view.quote.QuoteBlockView
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback

private const val GROUP_TYPE_FRAME = "frame"
private const val GROUP_TYPE_QUOTE = "quote"

/**
 * The app's article views: frame and quote groups get the app's own views; every other group
 * keeps the standard group layout.
 */
class ArticleViewProviderImpl : ArticleViewProvider {

    override fun createCustomBlocksGroupView(
        context: Context,
        groupBlockModel: GroupBlockModel,
        blocksCallback: BlocksCallback,
    ): Pair<BlockView<*>, Boolean>? = when (groupBlockModel.groupType) {
        GROUP_TYPE_FRAME -> Pair(FrameBlockView(context).apply { setBlockCallback(blocksCallback) }, false)
        GROUP_TYPE_QUOTE -> Pair(QuoteBlockView(context), false)
        else -> null
    }
}
