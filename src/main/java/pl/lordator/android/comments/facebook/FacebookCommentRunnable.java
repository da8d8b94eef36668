package pl.lordator.android.comments.facebook;

public final /* synthetic */ class FacebookCommentRunnable implements Runnable {
    /**
     * 0 reloads the comments page; any other value closes the fragment's activity, if any.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ FacebookCommentWebViewFragment fragment;

    public /* synthetic */ FacebookCommentRunnable(FacebookCommentWebViewFragment instance, int n) {
        action = n;
        fragment = instance;
    }

    @Override
    public final void run() {
        switch (action) {
            default: {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            }
            case 0: {
                fragment.loadWebPage();
                return;
            }
        }
    }
}
