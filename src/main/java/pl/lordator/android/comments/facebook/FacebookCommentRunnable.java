package pl.lordator.android.comments.facebook;

public final /* synthetic */ class FacebookCommentRunnable implements Runnable {
    /**
     * Any value of action other than 0 starts a page load; 0 reloads the page.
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
                FacebookCommentWebViewFragment.FacebookCommentWebViewClient.startPageLoad(fragment);
                return;
            }
            case 0: {
                FacebookCommentWebViewFragment.FacebookCommentWebViewClient.reloadPage(fragment);
                return;
            }
        }
    }
}
