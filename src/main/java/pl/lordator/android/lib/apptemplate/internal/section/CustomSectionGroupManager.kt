package pl.lordator.android.lib.apptemplate.internal.section

import pl.lordator.android.lib.apptemplate.model.CustomSectionModel
import pl.lordator.android.lib.apptemplate.model.Section
import pl.lordator.android.lib.domain.onet.model.Category
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory

/**
 * Joins the categories of one custom section group (from the category that starts the group to
 * the one that ends it) into the first of them, builds a custom section model with one section per
 * member of the group, and expands such models back into their articles.
 */
class CustomSectionGroupManager {

    /**
     * Members of each group, keyed by the category that stands for the group; rebuilt on every
     * merge.
     */
    private val groups = mutableMapOf<Category, List<Category>>()

    fun processEntries(categories: List<Category>): List<Category> = mergeGroupCategories(categories)

    fun mergeGroupCategories(categories: List<Category>): List<Category> {
        groups.clear()
        val merged = mutableListOf<Category>()
        var group: MutableList<Category>? = null
        for (category in categories) {
            val openGroup = group
            if (openGroup != null) {
                openGroup.add(category)
                if (category.isViewLayoutGroupEnd) {
                    group = null
                }
            } else {
                merged.add(category)
                if (category.isViewLayoutGroupStart && !category.isViewLayoutGroupEnd) {
                    group = mutableListOf(category).also { groups[category] = it }
                }
            }
        }
        return merged
    }

    fun mapToCustomViewLayoutModel(category: Category): CustomSectionModel {
        val sections = (groups[category] ?: listOf(category)).map { member ->
            Section(
                member.title,
                member.entries.orEmpty().mapNotNull { SneakPeekListModelFactory.createSneakPeekModel(it) }
            )
        }
        return CustomSectionModel(
            category.viewLayout,
            category.sectionLogoUrl,
            category.sectionLogoUrlForDarkMode,
            sections
        )
    }

    /**
     * Custom section models are replaced by the articles of their sections, so the detail pager
     * can page through them; other models stay as they are.
     */
    fun mapToAllDetailsList(models: List<BaseSneakPeekModel>): List<BaseSneakPeekModel> =
        models.flatMap { model ->
            if (model is CustomSectionModel) {
                model.sections.orEmpty().flatMap { it.items.orEmpty() }
            } else {
                listOf(model)
            }
        }
}
