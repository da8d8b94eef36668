/*
 * Abstract base that holds the category list and parent category code name for subclasses. The
 * list is stored by reference, so later changes to it show through the adapter.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;

public abstract class MainPagerAdapter extends FragmentStatePagerAdapter
{

    @NonNull
    protected final List<Category> categories;

    @NonNull
    protected final String parentCategoryCodename;

    public MainPagerAdapter(@NonNull final FragmentManager fm, @NonNull final List<Category> categories, @Nullable final String parentCategoryCodename){

        super (fm);
        this.categories = categories;
        this.parentCategoryCodename = parentCategoryCodename;
    }
}
