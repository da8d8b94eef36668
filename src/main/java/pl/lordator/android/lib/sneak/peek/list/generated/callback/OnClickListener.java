/*
 * Adapts View.OnClickListener to a Listener that receives a fixed source id with each click. This
 * lets one receiver serve several views and tell them apart.
 */
package pl.lordator.android.lib.sneak.peek.list.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the id given at construction along with the clicked view.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
