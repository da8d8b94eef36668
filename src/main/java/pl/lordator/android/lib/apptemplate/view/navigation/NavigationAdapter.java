/*
 * Shows a flattened navigation menu in a RecyclerView: render expands each top-level model into
 * itself followed by its direct sub-items, and each position then gets a section, user-info or
 * plain item layout from the model's flags. Binding fills the title, icon and selected state,
 * comparing each model's item id with selectedItemId, and sends taps to the OnNavigationListener
 * passed at construction. Both render and selectItem trigger a full notifyDataSetChanged rebind.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;

/**
 * Navigation adapter.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    /**
     * Binds data to view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * findViewById returns null when the inflated layout lacks the id, so every setter checks
         * these fields before use.
         */
        @Nullable
        private TextView title;
        @Nullable
        private SimpleDraweeView image;

        /**
         * Constructor.
         *
         * @param view item view.
         */
        public ViewHolder(@NonNull final View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.item_title);
            image = (SimpleDraweeView) view.findViewById(R.id.item_image);
        }

        /**
         * Setting image url to image view.
         *
         * @param url image url.
         */
        public void setImageUrl(@Nullable final String url) {
            if (image != null) {
                // Visibility is set in both branches because holders are reused; without the GONE
                // branch a recycled row could keep an earlier icon. A null, empty or
                // URLUtil-rejected string hides the image.
                if (url != null && !TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                    image.setVisibility(View.VISIBLE);
                    image.setImageURI(url);
                } else {
                    image.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Setting click listener.
         *
         * @param listener click listener.
         */
        public void setOnClickListener(final View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        /**
         * Sets content to view as selected (when user open given item).
         *
         * @param selected true to set selected view.
         */
        public void setSelected(final boolean selected) {
            if (title != null) {
                title.setSelected(selected);
            }
        }

        /**
         * Sets title to view.
         *
         * @param newTitle title text.
         */
        public void setTitle(@NonNull final String newTitle) {
            if (title != null) {
                title.setText(newTitle);
            }
        }
    }

    public interface OnNavigationListener {
        void onItemClick(@NonNull NavigationViewModel item);
    }

    /**
     * View type codes returned by getItemViewType and mapped to layouts by getLayout.
     */
    private static final int SECTION = 0;
    private static final int ITEM = 1;
    private static final int USER_INFO = 2;
    @Nullable
    private List<NavigationViewModel> items;
    /**
     * Starts at 0, so a model whose id is 0 binds as selected until selectItem sets another id.
     */
    private int selectedItemId;
    @NonNull
    private final NavigationAdapter.OnNavigationListener listener;
    @NonNull
    private final LayoutInflater inflater;

    /**
     * Constructor.
     *
     * @param context  context
     * @param listener click listener
     */
    public NavigationAdapter(@NonNull final Context context, @NonNull final NavigationAdapter.OnNavigationListener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NotNull final NavigationAdapter.ViewHolder holder, final int position) {

        if (items != null) {
            final NavigationViewModel item = items.get(position);
            holder.setTitle(item.getTitle());
            holder.setImageUrl(item.getIconUrl());
            holder.setSelected(item.getItemId() == selectedItemId);
            // A new listener is created on each bind and captures this position's model, so a
            // recycled holder reports its current item.
            holder.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    @NotNull
    @Override
    public NavigationAdapter.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        return new NavigationAdapter.ViewHolder(inflater.inflate(getLayout(viewType), parent, false));
    }

    private @LayoutRes int getLayout(final int viewType) {
        @LayoutRes final int result;
        // Unknown view types fall back to the plain item layout.
        switch (viewType) {
            case SECTION:
                result = R.layout.view_navigation_section;
                break;
            case USER_INFO:
                result = R.layout.view_navigation_user_info;
                break;
            case ITEM:
            default:
                result = R.layout.view_navigation_item;
                break;
        }
        return result;
    }

    private boolean isLoginUserInfo(@Nullable final NavigationViewModel item) {
        return item != null && item.isLogInUserInfo();
    }

    private boolean isSection(@Nullable final NavigationViewModel item) {
        // An empty sub-item list does not make a section, which matches buildItemStream adding no
        // rows for it.
        return item != null && item.getSubItems() != null && !item.getSubItems().isEmpty();
    }

    private void onItemClicked(final NavigationViewModel item, final View view) {
        listener.onItemClick(item);
    }

    private static Stream<NavigationViewModel> buildItemStream(final NavigationViewModel item) {
        // Only one level is expanded: a sub-item's own sub-items are not inserted, although that
        // sub-item still gets the section layout if it has any.
        return item.getSubItems() == null
                ? Stream.of(item)
                : Stream.concat(Stream.of(item), Stream.of(item.getSubItems()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int result = ITEM;
        if (items == null) {
            result = ITEM;
        } else if (isSection(items.get(position))) {
            result = SECTION;
        } else if (isLoginUserInfo(items.get(position))) {
            result = USER_INFO;
        }
        return result;
    }

    /**
     * Render menu item list, each item followed by its sub items.
     *
     * @param newItems items to show
     */
    public void render(@NonNull final List<NavigationViewModel> newItems) {
        // Example: [A with sub-items B and C, D] becomes [A, B, C, D]; adapter positions index
        // this flattened list, not newItems.
        items = Stream.of(newItems)
                .flatMap(NavigationAdapter::buildItemStream)
                .collect(Collectors.toList());
        notifyDataSetChanged();
    }

    /**
     * Select item.
     *
     * @param itemId id of item to select.
     */
    public void selectItem(final int itemId) {
        selectedItemId = itemId;
        notifyDataSetChanged();
    }
}
