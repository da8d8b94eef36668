package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

/**
 * Brings the flags of list entries in line with the paid content verifier before the lists are
 * mapped for display: an entry that is unlocked loses its locked flag. Entries and lists are
 * changed in place and returned.
 */
public class PaidContentListItemDecorator {

    @Inject
    PaidContentVerifier paidContentVerifier;

    @Inject
    public PaidContentListItemDecorator() {
    }

    @NonNull
    public SneakPeek decorateItem(@NonNull final SneakPeek sneakPeek) {
        sneakPeek.setFlags(paidContentVerifier.paidListItemFlags(sneakPeek.getFlags()));
        return sneakPeek;
    }

    @NonNull
    public SneakPeekList decorateList(@NonNull final SneakPeekList sneakPeekList) {
        final List<SneakPeek> items = sneakPeekList.getSneakPeek();
        if (items != null) {
            for (final SneakPeek item : items) {
                decorateItem(item);
            }
        }
        return sneakPeekList;
    }
}
