package configuration.article.view.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import buttons.ButtonBlockModel
import buttons.ButtonLinkParser
import app.ui.binding.ArticleFrameBlockBinding
import kotlin.text.MatchResult
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.model.Model
import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel
import pl.lordator.android.lib.article.presentation.view.component.SectionView
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView
import pl.lordator.android.lib.article.presentation.view.component.block.HeadingTextBlockView
import pl.lordator.android.lib.article.presentation.view.component.block.ImageBlockView
import pl.lordator.android.lib.article.presentation.view.component.block.ParentView
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback
import app.resources3.LayoutIds2

/**
 * Renders a group block as one frame of stacked child views. Headings after the first are dropped,
 * and button links inside text are split out into separate button blocks.
 */
class FrameBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlockView<GroupBlockModel>, ParentView {

    override var blockModel: GroupBlockModel? = null
    private var blockCallback: BlocksCallback? = null
    private val binding = ArticleFrameBlockBinding.inflate(LayoutInflater.from(context), this)
    private val sections: MutableList<SectionView<*>> = mutableListOf()

    /**
     * Each call appends views to the frame and records them in sections. Nothing added by an
     * earlier render is removed first.
     */
    override fun render(model: GroupBlockModel) {
        val blocks = model.blockModelList
        val filteredBlocks = removeDuplicateHeadings(blocks)
        val elements = flattenModels(filteredBlocks)

        elements.forEach { renderModel(it) }
    }

    /**
     * Keeps the first heading and removes every later heading. Matching uses equals, so any block
     * equal to a later heading is also removed.
     */
    private fun removeDuplicateHeadings(blockModels: List<BlockModel>): List<BlockModel> {
        val headingsToRemove = blockModels
            .filterIsInstance<HeadingTextBlockModel>()
            .drop(1)
        return blockModels.filterNot { it in headingsToRemove }
    }

    /**
     * Only text blocks are split. Every other block passes through unchanged and in order.
     */
    private fun flattenModels(blockModels: List<BlockModel>): List<Model> =
        blockModels.flatMap { model -> (model as? TextBlockModel)?.let { splitButtonLinks(it) } ?: listOf(model) }

    /**
     * Cuts text around each button link, so "A <a data-link-role-code="button">Go</a> B" becomes
     * text "A ", a button, then text " B". Text with no such link is returned as the original
     * model.
     */
    private fun splitButtonLinks(textModel: TextBlockModel): List<Model> {
        val text = textModel.text

        // The match is non-greedy and does not span line breaks, so each link closes at its own
        // first </a>.
        val linkMatchers = "<a[^>]*data-link-role-code=\"button\"[^>]*>.*?</a>".toRegex()
        val matches = linkMatchers.findAll(text)

        if (matches.count() == 0) return listOf(textModel)

        val blocks: MutableList<Model> = mutableListOf()

        // The fold value is the index just past the previous match, starting at 0.
        val endIndex = matches.fold(0) { index, matchResult ->
            val matchStart = matchResult.range.first
            if (index < text.length) {
                val regularText = text.substring(index, matchStart)
                appendTextBlock(regularText, blocks)
                appendButtonBlock(matchResult, blocks)
                matchResult.range.last + 1
            } else {
                index
            }
        }

        // Text left after the last button link
        if (endIndex < text.length) {
            appendTextBlock(text.substring(endIndex), blocks)
        }

        return blocks
    }

    /**
     * Blank pieces between adjacent links, or at the edges, produce no block.
     */
    private fun appendTextBlock(text: String, blocks: MutableList<Model>) {
        if(text.isBlank()) return

        blocks.add(buildTextModel(text))

    }

    private fun buildTextModel(text: String): TextBlockModel {
        return TextBlockModel.builder().text(text).build()
    }

    /**
     * A link whose URL or label cannot be parsed is dropped, as is every link when no callback is
     * set. Its text is not kept either.
     */
    private fun appendButtonBlock(matchResult: MatchResult, blocks: MutableList<Model>) {
        val url = ButtonLinkParser.getButtonUrl(matchResult.value)
        val label = ButtonLinkParser.getButtonLabel(matchResult.value)

        blockCallback?.let { callback ->
            if (url != null && label != null) {
                blocks.add(ButtonBlockModel(label, url, callback))
            }
        }
    }

    private fun renderModel(model: Model) {
        val view: View? = when (model) {
            is HeadingTextBlockModel -> createHeadingView(model)
            is TextBlockModel -> createTextView(model)
            is ImageBlockModel -> createImageView(model)
            is ButtonBlockModel -> createButtonView(model)
            else -> null
        }
        // Every view created above is also a SectionView. It is kept so destroy can release it.
        view?.let { sections.add(it as SectionView<*>) }
    }

    private fun createButtonView(model: ButtonBlockModel): FrameButtonBlockView {
        val buttonView = FrameButtonBlockView(context).apply {
            blockModel = model
            // The view is attached to the frame before render runs.
            binding.frameRoot.addView(this)
            render()
        }
        return buttonView
    }

    private fun createHeadingView(model: HeadingTextBlockModel): HeadingTextBlockView {
        val headingView = LayoutInflater.from(context)
            .inflate(R.layout.view_text_heading, this, false) as HeadingTextBlockView

        headingView.apply {
            setBlockModel(model)
            binding.frameRoot.addView(getView())
            render()
        }
        return headingView
    }

    private fun createTextView(model: TextBlockModel): TextBlockView {
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.view_text_paragraph, this, false) as TextBlockView

        textView.apply {
            setBlockModel(model)
            blockCallback?.let { setTextCallback(it) }
            binding.frameRoot.addView(getView())
            render()
        }
        return textView
    }

    private fun createImageView(model: ImageBlockModel): ImageBlockView {
        val imageView = LayoutInflater.from(context)
            .inflate(LayoutIds2.layout_frame_image_block, this, false) as ImageBlockView

        imageView.apply {
            setBlockModel(model)
            hideCaptionAndAuthor()
            // The image takes its width and position from this frame.
            setParentViewPosition(this@FrameBlockView)
            binding.frameRoot.addView(getView())
            render()
        }
        return imageView
    }

    /**
     * Clearing the list makes a second destroy call a no-op.
     */
    override fun destroy() {
        sections.map { it.destroy() }
        sections.clear()
    }

    override fun getParentWidth(): Int = binding.frameRoot.width

    /**
     * Children are positioned relative to the frame itself, so its top is 0.
     */
    override fun getParentTop(): Int = 0

    override fun getView(): View = this

    fun setBlockCallback(blocksCallback: BlocksCallback) {
        this.blockCallback = blocksCallback
    }
}
