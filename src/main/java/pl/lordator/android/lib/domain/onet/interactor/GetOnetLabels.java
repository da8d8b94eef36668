/*
 * Turns Android resource ids into the three styled labels held by OnetLabels: live, only-in-Onet
 * and urgent. The public static onetLabels calls the private label helper once per kind, which
 * resolves one text and two colours from the given Context, then assembles the result through the
 * OnetLabels builder. No state is kept between calls, so each call resolves the resources again.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.domain.onet.R;
import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.labeltextview.Label;

public final class GetOnetLabels {
    /**
     * Private constructor: the class offers static methods only and is never instantiated.
     */
    private GetOnetLabels() {}

    /**
     * Each id must name an existing resource in the given Context. The text, the text colour and
     * the background colour are resolved here and packed into one Label.
     */
    private static Label label(
            final Context context,
            @StringRes final int textId,
            @ColorRes final int textColor,
            @ColorRes final int backgroundColor
    ) {
        return new Label(
                ContextCompat.getString(context, textId),
                ContextCompat.getColor(context, textColor),
                ContextCompat.getColor(context, backgroundColor)
        );
    }

    /**
     * Colour values come from the Context passed in, so a Context with another configuration or
     * theme can yield different labels.
     */
    public static OnetLabels onetLabels(final Context context) {
        return OnetLabels.builder()
                         .live(label(
                                context,
                                R.string.onet_label_live,
                                R.color.onet_label_live_text,
                                R.color.onet_label_live_background
                        ))
                         .onlyInOnet(label(
                                context,
                                R.string.onet_label_onet_only,
                                R.color.onet_label_only_in_onet_text,
                                R.color.onet_label_only_in_onet_background
                        ))
                         .urgent(label(
                                 context,
                                 R.string.onet_label_urgent,
                                 R.color.onet_label_urgent_text,
                                 R.color.onet_label_urgent_background
                         ))
                         .build();
    }
}
