/*
 * OffsetCallback that does no work in the callback itself: each call wraps the view and offset in
 * an OffsetChangedTask and posts it through ThreadUtils.post.
 */
package app.tracking;

import android.view.View;

import midanor.SecureViewManager;
import app.support.helpers.ThreadUtils;

public final class OffsetDispatcher implements OffsetCallback {
    public final SecureViewManager owner;

    public OffsetDispatcher(SecureViewManager owner) {
        this.owner = owner;
    }

    @Override
    public void onOffsetChanged(View view, int offset) {
        ThreadUtils.post(new OffsetChangedTask(this, view, offset));
    }
}
