/*
 * Adapts ViewPager's three-callback page-change listener to one lambda that receives only the
 * newly selected position; the scroll and state callbacks do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.utils

import androidx.viewpager.widget.ViewPager

class SimplerPageSelectedListener(val onPageSelected: (newActivePosition: Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = onPageSelected.invoke(position)
}
