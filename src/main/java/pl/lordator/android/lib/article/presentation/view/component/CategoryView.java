/*
 * Shows a category title in a single text view and hides the whole view when the model has no
 * title.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.CategoryModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class CategoryView extends FrameLayout implements SectionView<CategoryModel> {

    @Nullable
    @VisibleForTesting
    ResizableTextView categoryView;

    public CategoryView(@NonNull final Context context) {
        this(context, null);
    }

    public CategoryView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * destroy leaves categoryView set, so render still works after it. A non-null but empty title
     * still makes the view visible, with no text.
     */
    @Override
    public void render(final @NonNull CategoryModel item) {
        final String title = item.getTitle();
        if (title != null) {
            setVisibility(View.VISIBLE);
            categoryView.setText(title);
        } else {
            setVisibility(View.GONE);
        }
    }

    public CategoryView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_category, this);
        // The reference is kept for the view's whole life because destroy does nothing here.
        categoryView = findViewById(R.id.article_category_view);
    }

    @Override
    public void destroy() {
    }
}
