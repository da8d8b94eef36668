package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * {@link NestedScrollView} that keeps its scroll position across orientation changes and can
 * save and restore it using a given {@link Bundle}.
 */
public class ArticleScrollView extends NestedScrollView {
    /**
     * Key used to save position of {@link NestedScrollView} in {@link Bundle}.
     */
    private static final String KEY_POSITION_Y = "blocks_position_y";

    /**
     * Position to be applied/restored using {@link #onLayout(boolean, int, int, int, int)}.
     */
    private int positionToRestore;

    /**
     * Skips a single update of {@link #actualPosition} after switching to portrait orientation.
     */
    private boolean blockNextScrollUpdate;

    /**
     * Last updated position.
     */
    private int lastPosition;
    /**
     * Actual scroll position.
     */
    private int actualPosition;

    public ArticleScrollView(final Context context) {
        this(context, null);
    }

    public ArticleScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleScrollView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    /**
     * In landscape this returns lastPosition, the value from before the most recent portrait
     * scroll update, instead of actualPosition.
     */
    private int getPosition() {
        return isPortrait() ? actualPosition : lastPosition;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Switching to portrait schedules a scroll back to the saved portrait offset. It also
     * suppresses the next scroll callback, so the jump caused by the relayout does not overwrite
     * actualPosition.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            positionToRestore = actualPosition;
            requestLayout();
            blockNextScrollUpdate = true;
        } else {
            actualPosition = getPosition();
        }
    }

    @Override
    public void onLayout(
            final boolean changed,
            final int l,
            final int t,
            final int r,
            final int b
    ) {
        super.onLayout(changed, l, t, r, b);
        // A value of 0 means "nothing pending". Because of this, a stored offset of exactly 0 is
        // never restored, which has the same effect as staying at the top. The pending value is
        // cleared after every layout, so it is applied only once.
        if (positionToRestore > 0) {
            scrollTo(getScrollX(), positionToRestore);
        }
        positionToRestore = 0;
    }

    /**
     * Passing null ignores any hierarchy state the system saved. The offset comes back only
     * through restorePosition.
     */
    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // no need to restore state in ArticleScrollView,
        // the position is restored explicitly.
        // See ArticleScrollView#restorePosition
        super.onRestoreInstanceState(null);
    }

    /**
     * The super call still runs so the base view's save contract is met, but its result is
     * dropped, and no state is stored for this view.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // no need to store state in ArticleScrollView,
        // the position is saved explicitly.
        // See ArticleScrollView#savePosition
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onScrollChanged(
            final int l,
            final int t,
            final int oldl,
            final int oldt
    ) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only portrait scrolls are tracked. In landscape, and for the single callback blocked
        // after rotating to portrait, both tracked positions stay unchanged.
        if (isPortrait() && !blockNextScrollUpdate) {
            lastPosition = actualPosition;
            actualPosition = t;
        }
        blockNextScrollUpdate = false;
    }

    /**
     * Restores {@link #positionToRestore} from given {@link Bundle}.
     *
     * @param bundle bundle to restore from.
     */
    public void restorePosition(@Nullable final Bundle bundle) {
        // A null bundle or landscape orientation leaves any pending position untouched. If the key
        // is missing, the current pending value is kept.
        if (bundle != null && isPortrait()) {
            positionToRestore = bundle.getInt(KEY_POSITION_Y,
                    positionToRestore
            );
            requestLayout();
        }
    }

    /**
     * Saves current position into given {@link Bundle}.
     *
     * @param bundle bundle to save state.
     */
    public void savePosition(@NonNull final Bundle bundle) {
        final boolean isPortrait = isPortrait();
        // In portrait, the offset is written only when no restore is still pending, so an offset
        // that has not been applied yet is not replaced by the current scroll. In landscape, the
        // offset is kept in memory and the stale key is removed.
        if (isPortrait && positionToRestore == 0) {
            bundle.putInt(KEY_POSITION_Y, getScrollY());
        } else if (!isPortrait) {
            positionToRestore = getScrollY();
            bundle.remove(KEY_POSITION_Y);
        }
    }
}
