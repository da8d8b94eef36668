/*
 * Builds a vertical list in which each section becomes one row with a title and a horizontal
 * ViewPager2 of that section's sneak-peek items. renderSections sets the header label and passes
 * the sections to SectionsAdapter. Each SectionViewHolder then sets up its pager in order: adapter
 * and orientation, unclipped padding on the pager's inner RecyclerView, then a page transformer.
 * The transformer pulls neighbouring pages inward, and SneakPeekViewHolder gives the first and
 * last cards their own margins, so adjacent cards peek in from the sides.
 */
package pl.lordator.android.appcoral.configuration.sections.renderers

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import sectionlist.SectionAdapter
import sectionlist.SectionRenderer
import sectionlist.BaseViewHolder

import app.ui.binding.MultipleScrollerBinding
import app.ui.binding.ScrollerBinding
import app.ui.binding.ScrollerItemBinding

import app.section.SneakPeekLabelFactory

import pl.lordator.android.lib.apptemplate.model.Section
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData

import resources.R

/**
 * Renders a list of sections, each of them as a horizontal pager of its items.
 */
class MultipleScrollerRenderer : SectionRenderer<MultipleScrollerBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MultipleScrollerBinding
        get() = { inflater, parent, attachToParent ->
            MultipleScrollerBinding.inflate(inflater, parent, attachToParent)
        }

    public override fun clone(): Any = super.clone()

    override fun renderSections(sections: List<Section>) {
        binding.labelTextView.text = context.resources.getString(R.string.multiple_scroller_section_title)

        with(binding.recyclerView) {
            adapter = SectionsAdapter(sections)
            // Override #canScrollVertically to disable vertical scrolling here
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        }
    }

    inner class SectionsAdapter(
        items: List<Section>
    ) : SectionAdapter<Section, BaseViewHolder<Section>>(items = items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
            SectionViewHolder(ScrollerBinding.inflate(layoutInflater, parent, false))
    }

    inner class SectionViewHolder(
        private val itemBinding: ScrollerBinding
    ) : BaseViewHolder<Section>(itemBinding.root) {

        override fun bindItem(model: Section, elementsCount: Int) {
            itemBinding.title.text = model.title

            // Every bind gives the pager a new SneakPeekAdapter for this section, so a recycled
            // row never keeps the previous section's items.
            with(itemBinding.viewPager) {
                setupPager(model)
                fixRecyclerPadding()
                installPageTransformer()
            }
        }
    }

    private fun ViewPager2.setupPager(item: Section) {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        adapter = SneakPeekAdapter(item.items)
        // Keeps up to three pages on each side of the current one created, so the partly visible
        // neighbours are already bound when they come into view.
        offscreenPageLimit = 3
    }

    // Disable padding clipping so that neighbouring pages stay visible
    private fun ViewPager2.fixRecyclerPadding() {
        (getChildAt(0) as RecyclerView).apply {
            // ViewPager2 hosts its pages in a RecyclerView as its first child, which the cast
            // relies on; setPadding replaces all four sides, leaving only 1 px on the right.
            setPadding(0, 0, 1, 0)
            clipToPadding = false
        }
    }

    private fun ViewPager2.installPageTransformer() {
        // Each page moves by position times minus (2 × scrollerOffset + scrollerPageMargin). With
        // 20 px and 10 px that is 50 px, so the page at 1 shifts 50 px left, the page at -1 shifts
        // 50 px right, and the current page at 0 stays put.
        setPageTransformer { page, position ->
            val offset = position *
                -(
                    2 * this@installPageTransformer.getDimensionOffset(R.dimen.scrollerOffset) +
                        this@installPageTransformer.getDimensionOffset(R.dimen.scrollerPageMargin)
                    )

            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                applyPageOffset(page, offset)
            } else {
                page.translationX = offset
            }
        }
    }

    private fun ViewPager2.applyPageOffset(page: View, offset: Float) {
        var offsetValue = offset
        // In right-to-left layouts the pages run the other way, so the sign is flipped to keep
        // neighbours moving toward the centre.
        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            offsetValue = -offsetValue
        }
        page.translationX = offsetValue
    }

    private fun View.getDimensionOffset(@DimenRes resourceId: Int): Int =
        resources.getDimensionPixelOffset(resourceId)

    inner class SneakPeekAdapter(
        items: List<BaseSneakPeekModel>?
    ) : SectionAdapter<BaseSneakPeekModel, BaseViewHolder<BaseSneakPeekModel>>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SneakPeekViewHolder =
            SneakPeekViewHolder(
                itemBinding = ScrollerItemBinding.inflate(layoutInflater, parent, false)
            )
    }

    inner class SneakPeekViewHolder(
        private val itemBinding: ScrollerItemBinding
    ) : BaseViewHolder<BaseSneakPeekModel>(itemBinding.root) {

        /**
         * Layout margins captured once per holder, so that middle items can be restored after the
         * holder served a first or last position; 0 when the root has no margin params.
         */
        private val defaultLeftMargin =
            (itemBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        private val defaultRightMargin =
            (itemBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

        override fun bindItem(model: BaseSneakPeekModel, elementsCount: Int) {
            with(itemBinding) {
                root.setOnClickListener {
                    openArticle(root, model)
                }

                title.apply {
                    SneakPeekLabelFactory.create(context, model)?.let { setLabel(it) }
                    setTitle(model.title)
                }

                bindImage(model, elementsCount)
            }
        }

        private fun bindImage(
            model: BaseSneakPeekModel,
            elementsCount: Int
        ) {
            val image: UrlDrawView = itemBinding.image
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            // The height is 66 % of the display width, truncated, so 1080 px gives 712 px; the
            // same size is passed to the resize call.
            val imageHeight = (displayWidth * 0.66).toInt()

            image.setImageUrl(
                ocdnUrlProvider.resize(ImageData(model.image, displayWidth, imageHeight))
            )

            // The params are changed in place, so requestLayout is needed for the new height to be
            // measured.
            image.layoutParams.height = imageHeight
            image.requestLayout()

            // The first card gets scrollerPageMargin on the left and scrollerPageMarginAndOffset
            // on the right, and the last card the mirror image; with a single item only this
            // branch runs.
            if (layoutPosition == 0) {
                itemBinding.root.applyMargins(
                    left = image.getDimensionOffset(R.dimen.scrollerPageMargin),
                    right = image.getDimensionOffset(R.dimen.scrollerPageMarginAndOffset)
                )
            } else if (layoutPosition == elementsCount - 1) {
                itemBinding.root.applyMargins(
                    left = image.getDimensionOffset(R.dimen.scrollerPageMarginAndOffset),
                    right = image.getDimensionOffset(R.dimen.scrollerPageMargin)
                )
            } else {
                // Recycled holders keep margins from an earlier position, so middle items are
                // reset to the defaults.
                itemBinding.root.applyMargins(
                    left = defaultLeftMargin,
                    right = defaultRightMargin
                )
            }
        }

        private fun View.applyMargins(left: Int, right: Int) {
            // Requires MarginLayoutParams; top and bottom margins are set to 0, and reassigning
            // layoutParams triggers a new layout.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, 0, right, 0)
            layoutParams = params
        }
    }
}
