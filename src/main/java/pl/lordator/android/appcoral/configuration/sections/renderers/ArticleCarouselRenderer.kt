package pl.lordator.android.appcoral.configuration.sections.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.section.SneakPeekLabelFactory
import app.ui.binding.ArticlesCarouselBinding
import app.ui.binding.ArticlesCarouselCustomTabBinding
import app.ui.binding.ArticlesCarouselSectionBinding
import app.ui.binding.NewsItemBinding2

import pl.lordator.android.lib.apptemplate.model.Section
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

import resources.R

import sectionlist.BaseViewHolder
import sectionlist.SectionAdapter
import sectionlist.SectionRenderer

/**
 * Renders the sections as a carousel: one tab per section, and under the tabs a pager whose page
 * for a section lists that section's articles.
 */
class ArticleCarouselRenderer : SectionRenderer<ArticlesCarouselBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ArticlesCarouselBinding
        get() = { inflater, parent, attachToParent ->
            ArticlesCarouselBinding.inflate(inflater, parent, attachToParent)
        }

    public override fun clone(): Any = super.clone()

    override fun renderSections(sections: List<Section>) {
        binding.titleView.setTitle(context.resources.getString(R.string.article_carousel_section_title))
        binding.viewPager.adapter = PagesAdapter(sections)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(this, sections, tab, position)
        }.attach()
    }

    inner class PagesAdapter(
        items: List<Section>
    ) : SectionAdapter<Section, BaseViewHolder<Section>>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
            PageViewHolder(ArticlesCarouselSectionBinding.inflate(layoutInflater, parent, false))
    }

    inner class PageViewHolder(
        private val pageBinding: ArticlesCarouselSectionBinding
    ) : BaseViewHolder<Section>(pageBinding.root) {

        override fun bindItem(model: Section, elementsCount: Int) {
            with(pageBinding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = ArticlesAdapter(model.items)
            }
        }
    }

    inner class ArticlesAdapter(
        items: List<BaseSneakPeekModel>?
    ) : SectionAdapter<BaseSneakPeekModel, BaseViewHolder<BaseSneakPeekModel>>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
            ArticleViewHolder(NewsItemBinding2.inflate(layoutInflater, parent, false))
    }

    inner class ArticleViewHolder(
        private val itemBinding: NewsItemBinding2
    ) : BaseViewHolder<BaseSneakPeekModel>(itemBinding.root) {

        override fun bindItem(model: BaseSneakPeekModel, elementsCount: Int) {
            with(itemBinding) {
                root.setOnClickListener { openArticle(root, model) }
                authors.text = model.authors?.joinToString(", ").orEmpty()
                image.setImageUrl(model.image)
                title.apply {
                    SneakPeekLabelFactory.create(context, model)?.let { setLabel(it) }
                    setTitle(model.title)
                }
            }
        }
    }

    companion object {
        /**
         * Gives the tab at position the section's title; the divider after the title is hidden
         * on the last tab.
         */
        @JvmStatic
        fun configureTab(renderer: ArticleCarouselRenderer, sections: List<Section>, tab: TabLayout.Tab, position: Int) {
            val tabBinding = ArticlesCarouselCustomTabBinding.inflate(renderer.layoutInflater)
            tabBinding.titleText.text = sections[position].title
            tabBinding.divider.visibility = if (position == sections.lastIndex) View.GONE else View.VISIBLE
            tab.customView = tabBinding.root
        }
    }
}
