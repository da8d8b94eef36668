/*
 * Acts as a two-argument function whose behavior is chosen by the kind given at construction. Kind
 * 0 forwards an e_2 and a Unit2 to PlayAccessVerifier.onAcknowledgeResult. Other kinds pass a View
 * and a sneak-peek model to one of two CustomSectionRenderer methods. Arguments are cast blindly,
 * so mismatched types throw ClassCastException.
 */
package app.sections;

import android.view.View;

import core.Unit2;

import com.android.billingclient.api.e_2;

import functions.Function2;

import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionRenderer;
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public final class SectionInvoker implements Function2 {
    public final int kind;

    public SectionInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return PlayAccessVerifier.onAcknowledgeResult((e_2) first, (Unit2) second);
            case 1:
                return CustomSectionRenderer.renderSneakPeek((View) first, (BaseSneakPeekModel) second);
            // Every kind other than 0 and 1 uses the alternative renderer.
            default:
                return CustomSectionRenderer.renderAlternativeSneakPeek((View) first, (BaseSneakPeekModel) second);
        }
    }
}
