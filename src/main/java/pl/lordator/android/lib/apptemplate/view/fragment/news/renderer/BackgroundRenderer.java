package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Paints a list item's background with the highlight colour the configuration gives for its list
 * position (listItemsBackgroundHighlightColor, colour strings); an item past the configured colours,
 * or with a colour that does not parse, keeps the background of its layout.
 */
public class BackgroundRenderer {

    @NonNull
    private final AppConfiguration appConfiguration;

    @Nullable
    private View itemView;

    @Nullable
    private Drawable layoutBackground;

    public BackgroundRenderer(@NonNull final AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    public void inflate(@NonNull final View itemView) {
        this.itemView = itemView;
        this.layoutBackground = itemView.getBackground();
    }

    public void render(@NonNull final BaseSneakPeekModel item) {
        if (itemView == null) {
            return;
        }
        final Integer highlightColor = findHighlightColor(item.getListPosition());
        if (highlightColor != null) {
            itemView.setBackgroundColor(highlightColor);
        } else {
            // Recycled views may carry a highlight from an earlier item.
            itemView.setBackground(layoutBackground);
        }
    }

    @Nullable
    private Integer findHighlightColor(final int position) {
        final List<String> colors = appConfiguration.getListItemsBackgroundHighlightColor();
        if (colors == null || position < 0 || position >= colors.size()) {
            return null;
        }
        try {
            return Color.parseColor(colors.get(position));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
