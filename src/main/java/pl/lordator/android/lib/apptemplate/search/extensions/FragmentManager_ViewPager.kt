/*
 * Finds the ViewPager's current-page fragment through the tag format FragmentPagerAdapter uses,
 * built from pager id and page index.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

internal fun FragmentManager.findCurrentFragment(view: ViewPager): Fragment? =
    findFragmentByTag("android:switcher:" + view.id + ":" + view.currentItem)
