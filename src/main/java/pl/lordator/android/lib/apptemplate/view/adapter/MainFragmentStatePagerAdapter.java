/*
 * One page per category, in list order. Each page fragment comes from FragmentFactory with the
 * category and the parent code name, and page titles are category titles. The count is read from
 * the shared list on each call.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * 	Pager adapter creating one fragment per category.
 */
public class MainFragmentStatePagerAdapter extends MainPagerAdapter {


    public MainFragmentStatePagerAdapter(final FragmentManager fm, final List<Category> categories, @Nullable final String parentCategoryCodename){

        super(fm, categories, parentCategoryCodename);
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // Position must be within the list, or List.get throws IndexOutOfBoundsException.
        return FragmentFactory.createByCategory(this.categories.get(position), parentCategoryCodename);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.categories.get(position).getTitle();
    }
}
