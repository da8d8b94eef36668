/*
 * Pager adapter for search results that creates a new SearchListFragment with a sort type for each
 * page. It has one page when two-tab search is off and two pages otherwise.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pl.lordator.android.lib.apptemplate.R

private const val SINGLE_TAB = 1
private const val TWO_TABS = 2

internal val TAB_TITLES = arrayOf(R.string.search_tab_hit, R.string.search_tab_date)
/**
 * Indexed by page position together with TAB_TITLES: position 0 sorts by score and position 1 by
 * date.
 */
internal val TAB_SORT_TYPES = arrayOf("score", "date")

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val isSearchTwoTabsEnabled: Boolean
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // With a single tab, its only page sorts by "date" rather than TAB_SORT_TYPES[0], yet
    // getPageTitle still gives it the first title.
    override fun getItem(position: Int): SearchListFragment =
        SearchListFragment()
            .apply { sortType = if (isSearchTwoTabsEnabled) TAB_SORT_TYPES[position] else "date" }

    override fun getPageTitle(position: Int): String =
        context.resources.getString(TAB_TITLES[position])

    override fun getCount(): Int = if (isSearchTwoTabsEnabled) TWO_TABS else SINGLE_TAB
}
