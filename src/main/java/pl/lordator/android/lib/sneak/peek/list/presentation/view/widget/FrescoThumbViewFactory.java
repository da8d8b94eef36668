/*
 * Builds the thumbnail view for list cells: a UrlDrawView tinted with the cell gradient colour
 * mask, given the fixed transition name PLAYER_THUMB_VIEW and the sneak_peek_news_image id.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.internal.thumb.ThumbView;
import pl.lordator.android.lib.sneak.peek.list.internal.thumb.ThumbViewFactory;

public class FrescoThumbViewFactory implements ThumbViewFactory {

    public static final String PLAYER_THUMB_VIEW = "playerThumbView";

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull Context context) {
        UrlDrawView thumbView = createUrlDrawView(context);

        thumbView.setColorMask(context.getResources()
                                      .getColor(R.color.sneak_peek_cell_gradient));

        thumbView.setTransitionName(PLAYER_THUMB_VIEW);
        thumbView.setId(R.id.sneak_peek_news_image);

        return thumbView;

    }

    /**
     * Creation is kept apart from configuration, so a subclass can return its own UrlDrawView
     * while createThumbView still applies the mask, transition name and id.
     */
    @NonNull
    public UrlDrawView createUrlDrawView(@NonNull Context context) {
        return new UrlDrawView(context);
    }
}
