/*
 * Shows subcategories as a horizontal scrolling strip. The view inflates its own layout, creates
 * the adapter with itself as the click listener, and wires up the RecyclerView. initialize gives
 * the list to the adapter, refreshes it and stores an optional RxJava Action1 that receives each
 * tapped subcategory. Taps are ignored before initialize or when the action is null.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel.SubcategoryModel;

import rx.functions.Action1;

public class SubcategoriesView extends LinearLayout implements SubcategoriesAdapter.OnSubcategoriesListener {
    @NonNull
    private final SubcategoriesAdapter subcategoriesAdapter;

    @Nullable
    private Action1<SubcategoryModel> showSubcategoryAction;

    public SubcategoriesView(Context context) {
        this(context, null);
    }

    public SubcategoriesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with a null attribute set and style 0, so every path
     * inflates and wires the recycler.
     */
    public SubcategoriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before findViewById, because the recycler is only a child of this view after
        // inflating view_subcategories into it.
        inflate(context, R.layout.view_subcategories, this);

        subcategoriesAdapter = new SubcategoriesAdapter(this);

        RecyclerView subcategoriesRecycler = findViewById(R.id.subcategories_recycler);
        // HORIZONTAL is LinearLayout's constant, which has the same value, 0, as RecyclerView's
        // horizontal orientation.
        subcategoriesRecycler.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        subcategoriesRecycler.setHasFixedSize(false);
        subcategoriesRecycler.setAdapter(subcategoriesAdapter);
    }

    public void initialize(@NonNull List<SubcategoryModel> subcategories, @Nullable Action1<SubcategoryModel> showSubcategoryAction) {
        this.showSubcategoryAction = showSubcategoryAction;

        subcategoriesAdapter.render(subcategories);
        // render does not notify, so a full refresh is needed here; calling initialize again
        // replaces both the list and the action.
        subcategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubcategoryClicked(@NonNull SubcategoryModel selectedSubcategoryModel) {
        if (showSubcategoryAction != null) {
            showSubcategoryAction.call(selectedSubcategoryModel);
        }
    }

}
