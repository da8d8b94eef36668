/*
 * Feeds a RecyclerView with one row per widget category, inflating a data-bound item layout and
 * showing each category's name. A tap on a row's name reports that category's id to the registered
 * listener. setCategories swaps the whole list and redraws every row.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

public class WidgetCategoriesAdapter extends RecyclerView.Adapter<WidgetCategoriesAdapter.CategoriesViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setCategories is first called; later lists are
     * held by reference, not copied.
     */
    private List<WidgetCategory> categories = new ArrayList<>();
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;
    private OnCategoryClickedListener onCategoryClickedListener;

    public WidgetCategoriesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoriesItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.categories_item, parent, false);

        return new CategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        // The position indexes straight into the current list, so it must stay in step with
        // getItemCount.
        WidgetCategory widgetCategory = categories.get(position);
        holder.bind(widgetCategory);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<WidgetCategory> categories) {
        this.categories = categories;
        // With no per-item diffing, every visible row is rebound after a swap.
        notifyDataSetChanged();
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener onCategoryClickedListener) {
        this.onCategoryClickedListener = onCategoryClickedListener;
    }

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {

        private CategoriesItemBinding categoryBinding;

        public CategoriesViewHolder(CategoriesItemBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }

        public void bind(WidgetCategory category) {
            categoryBinding.categoryName.setText(category.getName());
            // A click listener is set on each bind, so a recycled holder reports the id of the
            // category it now shows. The listener field is read at click time, so one set after
            // binding still gets clicks, and while it is null clicks are ignored.
            categoryBinding.categoryName.setOnClickListener(view -> {
                if (onCategoryClickedListener != null) {
                    onCategoryClickedListener.onCategoryClicked(category.getId());
                }
            });
        }
    }

    /**
     * Receives the id of the tapped category, not its position.
     */
    public interface OnCategoryClickedListener {
        void onCategoryClicked(String categoryId);
    }
}
