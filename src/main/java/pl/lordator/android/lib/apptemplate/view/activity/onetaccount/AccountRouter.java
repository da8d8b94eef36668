/*
 * Picks which login screen to launch for a result. It opens the chooser when the account supports
 * Auth0 and the native login form otherwise. Both return to the caller under the given request
 * code.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

public class AccountRouter {

    public static void start(Activity activity, Account account, int requestCode) {
        if (account.isAuth0Supported()) {
            activity.startActivityForResult(
                    ChooseLoginActivity.createIntent(activity),
                    requestCode);
        } else {
            activity.startActivityForResult(
                    LoginActivity.createIntent(activity),
                    requestCode);
        }
    }
}
