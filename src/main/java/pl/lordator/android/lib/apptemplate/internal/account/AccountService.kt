/*
 * Every member has a no-op or empty default, so an implementation overrides only what its backend
 * supports.
 */
package pl.lordator.android.lib.apptemplate.internal.account

import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.lordator.android.lib.onetkonto.account.AccountDashboardWebViewWindowsListener

interface AccountService {
    fun setup(caller: ActivityResultCaller) {}
    fun authorize(showRegistration: Boolean, activity: FragmentActivity) {}
    fun logout() {}
    fun onDestroy(caller: ActivityResultCaller) {}
    fun refreshSession() {}

    fun prepareAccountManagementPanelView(activity : AppCompatActivity, listener: AccountDashboardWebViewWindowsListener) {}

    /**
     * The default getter builds a new MutableLiveData on every read and never sets a value, so its
     * observers receive nothing.
     */
    val accountEvent: LiveData<AccountEvent> get() = MutableLiveData()
    val userProfile: AccountData? get() = null
}
