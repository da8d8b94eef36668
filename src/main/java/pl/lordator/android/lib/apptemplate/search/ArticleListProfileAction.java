/*
 * Turns one of two static load callbacks into a Kotlin one-argument function, with target typed as
 * Object so it can hold either an ArticleListPresenter or an OnetKonto.
 */
package pl.lordator.android.lib.apptemplate.search;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.UserProfile;

public final class ArticleListProfileAction implements Function1 {
    public final int id;
    public final Object target;
    public final boolean enabled;

    public ArticleListProfileAction(int id, Object target, boolean enabled) {
        this.id = id;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id decides how target and argument are cast: 0 needs an ArticleListPresenter and a
        // SneakPeekList, any other id an OnetKonto and a UserProfile.
        switch (this.id) {
            case 0:
                return ArticleListPresenter.onSneakPeekListLoaded((ArticleListPresenter) this.target, this.enabled, (SneakPeekList) obj);
            default:
                return OnetKonto.onUserProfileLoaded((OnetKonto) this.target, this.enabled, (UserProfile) obj);
        }
    }
}
