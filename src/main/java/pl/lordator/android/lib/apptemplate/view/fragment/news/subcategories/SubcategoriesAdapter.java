/*
 * Binds a list of subcategory models to a RecyclerView, one TextView row per item, and passes row
 * taps to the listener given at construction. The list arrives through render, which only stores
 * it, so the caller must notify the adapter afterwards. Until a list is given, the adapter reports
 * zero items and binds nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel.SubcategoryModel;

public class SubcategoriesAdapter extends RecyclerView.Adapter<SubcategoriesAdapter.ViewHolder> {
    @Nullable
    private List<SubcategoryModel> subcategories;
    @NonNull
    private final OnSubcategoriesListener listener;

    public SubcategoriesAdapter(@NonNull OnSubcategoriesListener listener) {
        this.listener = listener;
    }

    private void notifySubcategoryClicked(SubcategoryModel subcategoryModel, View view) {
        listener.onSubcategoryClicked(subcategoryModel);
    }

    @Override
    public SubcategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_subcategory is cast straight to TextView, so that layout's root must be
        // a TextView or this throws ClassCastException; attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subcategory, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Guards against binding before render; with a null list getItemCount is 0, so this branch
        // normally always holds.
        if (subcategories != null) {
            SubcategoryModel subcategoryModel = subcategories.get(position);
            holder.setName(subcategoryModel.getTitle());
            // The lambda captures the model rather than the position, and each bind replaces the
            // listener, so a recycled row reports the item it now shows.
            holder.setOnClickListener(view -> notifySubcategoryClicked(subcategoryModel, view));
        }
    }

    @Override
    public int getItemCount() {
        return subcategories != null ? subcategories.size() : 0;
    }

    /**
     * Keeps the caller's list reference without notifying; changes show only after a notify call.
     */
    public void render(@NonNull List<SubcategoryModel> subcategories) {
        this.subcategories = subcategories;
    }

    public interface OnSubcategoriesListener {
        void onSubcategoryClicked(@NonNull SubcategoryModel selectedSubcategoryModel);
    }

    /**
     * The row view is itself the name TextView, so text and clicks are set on the root.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public ViewHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            nameView.setOnClickListener(onClickListener);
        }
    }
}
