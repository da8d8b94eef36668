/*
 * Routes one accepted value to one of six operations chosen by the action index given at
 * construction. It casts the stored target and the incoming value to the types that operation
 * needs. Indices 0 to 4 map to fixed operations, and every other index falls to the sponsoring
 * entry case, so a mismatched target or value fails with a ClassCastException when accept runs.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.AbstractMap;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

/**
 * Consumer that applies the accepted value to its target, using the action selected by index.
 */
public final class ActionConsumer
        implements Consumer {

    public final int action;

    public final Object target;

    public ActionConsumer(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts both objects; for example, action 4 expects a TextView target and a
        // Typeface value.
        switch (action) {
            case 0:
                ((ListBlockView) target).addItem((String) value);
                break;

            case 1:
                AdvertisementBlockView.runAddAdViewToContainer((AdvertisementBlockView) target, (LinearLayout) value);
                break;

            case 2:
                BlockViewRenderer.applyAdvertisementFlags((ArticleModel) target, (BlockModel) value);
                break;

            case 3:
                GroupBlockView.renderBlockView((GroupBlockView) target, (BlockModel) value);
                break;

            case 4:
                ((TextView) target).setTypeface((Typeface) value);
                break;

            // Reached for any index outside 0 to 4, including negative ones.
            default:
                SponsoringBannerRenderer.addUserParamEntry((AdUrlBuilder) target,
                    (AbstractMap.SimpleEntry) value);
        }
    }
}
