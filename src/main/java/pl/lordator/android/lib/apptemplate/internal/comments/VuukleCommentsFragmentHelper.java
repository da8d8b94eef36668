/*
 * Connects a Vuukle comment web view fragment to the app's account login flow. initLogin checks
 * the account: a logged-in user goes straight to loginUser, otherwise a listener is set on the
 * fragment that starts AccountRouter with request code 1 when the fragment asks for a login. The
 * hosting screen must forward its onActivityResult here. When that result carries request code 1,
 * RESULT_OK and a profile extra, and the given fragment is a comment web view fragment, loginUser
 * is called for it. dispose releases the stored subscription if one is set.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.Disposable;

import androidx.fragment.app.Fragment;

import pl.lordator.android.comments.vuukle.VuukleCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.audio.DisposableConsumers;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AccountRouter;

@Singleton
public class VuukleCommentsFragmentHelper {

    @NonNull
    private final VuukleConfiguration vuukleConfiguration;

    @NonNull
    private final Account account;

    private Disposable publicNamesDisposable;

    @Inject
    public VuukleCommentsFragmentHelper(@NonNull VuukleConfiguration vuukleConfiguration,
                                        @NonNull Account account) {
        this.account = account;
        this.vuukleConfiguration = vuukleConfiguration;
    }

    /**
     * True only for a successful answer to the request started by openAccountRouter (code 1) that
     * carries the profile extra; a null Intent yields false before hasExtra is reached, because
     * the conditions short-circuit.
     */
    private boolean isResultContainProfile(int requestCode, int resultCode, @Nullable Intent data) {
        return requestCode == 1
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.hasExtra("onetkontouserprofile");
    }

    public void dispose() {
        // Optional.ofNullable turns this into a no-op when no subscription has been stored, so
        // calling dispose before one exists does nothing.
        Optional.ofNullable(publicNamesDisposable).ifPresent(DisposableConsumers.DISPOSE);
    }

    private void loginUser(@NonNull VuukleCommentWebViewFragment commentWebViewFragment) {
    }

    private void openAccountRouter(Activity activity) {
        AccountRouter.start(activity, account, 1);
    }

    private void setLoginUserListener(Activity activity, VuukleCommentWebViewFragment commentWebViewFragment) {
        // Login is deferred here: nothing opens until the fragment invokes the listener, and
        // AccountRouter then starts from the activity captured now.
        commentWebViewFragment.setLoginUserListener(() -> openAccountRouter(activity));
    }

    public void initLogin(@NonNull Activity activity,
                          @NonNull VuukleCommentWebViewFragment commentWebViewFragment) {
        if (account.isLogged()) {
            loginUser(commentWebViewFragment);
        } else {
            setLoginUserListener(activity, commentWebViewFragment);
        }
    }

    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data,
                                 @Nullable Fragment fragment) {
        // instanceof is false for a null fragment, so a null passes through without reaching the
        // cast.
        if (isResultContainProfile(requestCode, resultCode, data)
                && fragment instanceof VuukleCommentWebViewFragment) {
            loginUser((VuukleCommentWebViewFragment) fragment);
        }
    }
}
