package pl.lordator.android.lib.apptemplate.view.activity.main

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment

/**
 * Shows the page at [position] and scrolls that page's sneak peek list back to its first item.
 */
fun scrollToTop(viewPager: ViewPager, position: Int) {
    viewPager.currentItem = position
    val adapter = viewPager.adapter as? FragmentStatePagerAdapter ?: return
    // The pager has just made the page current, so the adapter hands back the page it holds.
    val fragment = adapter.instantiateItem(viewPager, position) as? SneakPeekListFragment ?: return
    fragment.recyclerView?.smoothScrollToPosition(0)
}
