/*
 * A ViewPager listener with empty bodies, so subclasses override only the callbacks they need, as
 * the tab layout does for onPageScrolled.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.viewpager.widget.ViewPager;

public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
