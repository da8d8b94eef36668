package pl.lordator.android.lib.onetkonto.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import pl.lordator.android.lib.onetkonto.OnetKontoProvider
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment

/**
 * Shows the account panel in [AccountDashboardFragment], opened with a temporary code of the
 * user's session (none to be had: finishes). Finishes with RESULT_OK when the panel
 * reports that the user closed the account (logged out), and on the close broadcast.
 */
class AccountDashboardActivity : AppCompatActivity(),
    WebViewFragment.OnWebViewFragmentListener,
    AccountDashboardFragmentDelegate {

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private val listener: AccountDashboardWebViewWindowsListener?
        get() = intent.getSerializableExtra(EXTRA_LISTENER) as? AccountDashboardWebViewWindowsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_dashboard)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_action_back)
        toolbar.setNavigationOnClickListener { finish() }
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets -> applyTopInsets(view, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(ActivityCompat.requireViewById<View>(this, R.id.fragment_container)) { view, insets ->
            applyBottomInsets(view, insets)
        }
        OnetKontoProvider.onetKonto.accountDashboard.loadPanelUrl(lifecycleScope, ::showPanel) { finish() }
        ContextCompat.registerReceiver(this, closeReceiver, IntentFilter(ACTION_CLOSE), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun showPanel(url: String) {
        val fragment = AccountDashboardFragment().apply {
            arguments = WebViewFragment.createArguments(url, false, "", true)
            delegate = this@AccountDashboardActivity
        }
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        super.onDestroy()
    }

    override fun onAccountDashboardClosed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onWebViewRequestNewWindow(url: String) {
        listener?.onWebViewRequestNewWindow(url)
    }

    companion object {
        private const val ACTION_CLOSE = "pl.lordator.android.lib.onetkonto.account.CLOSE"
        private const val EXTRA_LISTENER = "listener"

        fun getIntent(context: Context, listener: AccountDashboardWebViewWindowsListener): Intent =
            Intent(context, AccountDashboardActivity::class.java)
                .putExtra(EXTRA_LISTENER, listener)

        @JvmStatic
        fun getIntentActionClose(): Intent = Intent(ACTION_CLOSE)

        @JvmStatic
        fun applyTopInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            return insets
        }

        @JvmStatic
        fun applyBottomInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            return insets
        }
    }
}
