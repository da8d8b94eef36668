/*
 * Fluent builder that collects a fragment manager, a category list and an optional parent category
 * code name. build passes them into a new MainFragmentStatePagerAdapter, and any setter not called
 * leaves null.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * 	Builds adapter for viewpager embedded on main activity.
 */
public class MainActivityAdapterBuilder {

    private FragmentManager fragmentManager;
    private List<Category> categories;
    private String parentCategoryCodeName;

    public MainActivityAdapterBuilder fragmentManager(@NonNull final FragmentManager fragmentManager){

        this.fragmentManager = fragmentManager;
        return this;
    }

    public MainActivityAdapterBuilder categoryList(@NonNull final List<Category> categoryList){

        this.categories = categoryList;
        return this;
    }

    public MainActivityAdapterBuilder parentCategoryCodeName(@Nullable final String parentCategoryCodeName){

        this.parentCategoryCodeName = parentCategoryCodeName;
        return this;
    }

    public MainPagerAdapter build(){

        // Each call makes a new adapter, but all of them hold the same list reference passed to
        // categoryList.
        return new MainFragmentStatePagerAdapter(fragmentManager, categories, parentCategoryCodeName);
    }
}
