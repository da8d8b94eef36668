/*
 * Adapts a Kotlin one-argument callback into a call on SocialBarWithCommentsView, passing along
 * the view, date and position captured at construction together with the loaded comment count.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.article.presentation.view.component.comment.api.CommentsCount;

public final class CommentCountHandler implements Function1 {
    public final SocialBarWithCommentsView view;

    public final Date date;

    public final int position;

    public CommentCountHandler(SocialBarWithCommentsView view, Date date, int position) {
        this.view = view;
        this.date = date;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        // The raw argument is cast to CommentsCount, so any other argument type throws
        // ClassCastException; Unit is returned because Kotlin function types expect a Unit result.
        SocialBarWithCommentsView.onCommentsAmountLoaded(this.view, this.date, this.position, (CommentsCount) object);
        return Unit.INSTANCE;
    }
}
