/*
 * Shows one push-notification switch and lets an injected presenter drive it through the
 * PushSettingsView callbacks. onCreate injects the presenter, hands it this view and registers the
 * settings launcher, and the lifecycle then forwards pause, resume and destroy to it. The
 * presenter calls renderContent to set the switch, whose toggles and long presses go back to it.
 * It calls showAppSettings to open the system notification settings, and returning from that
 * screen calls onSystemPushSettingsChanged so the presenter can re-read the state.
 */
package pl.lordator.android.lib.apptemplate.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import javax.inject.Inject

import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.view.PushSettingsView
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter

class PushSettingsFragment : Fragment(), PushSettingsView {

    @Inject
    lateinit var presenter: PushSettingsPresenter

    private lateinit var pushSwitch: SwitchCompat

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started, and showAppSettings relies on it being set.
     */
    private lateinit var requestResultLauncher : ActivityResultLauncher<Intent>

    private fun initializeCallback() {
        requestResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {//OnActivityResult
            // The result's code and data are never read, so leaving the settings screen in any way
            // asks the presenter to check again.
            onActivityResultReceived(this, it)
        }
    }

    private fun initializeComponent() {
        Injector.obtain().component().inject(this)
    }

    private fun initializePresenter() {
        presenter.setView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because initializePresenter reads the lateinit presenter.
        initializeComponent()
        initializePresenter()
        initializeCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_settings_push, container, false)

        // pushSwitch is set only here, so renderContent needs the view to exist first.
        pushSwitch = view.findViewById<View>(R.id.push_switch) as SwitchCompat
        return view
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun showError(error: Any) {

    }

    override fun renderContent(pushEnabled: Boolean) {
        pushSwitch.visibility = View.VISIBLE
        // Clearing the listener before setting isChecked keeps this programmatic change from being
        // reported as a user toggle. For example, rendering true while the switch shows false
        // would otherwise call onPushCheckedChanged(true).
        pushSwitch.setOnCheckedChangeListener(null)
        pushSwitch.isChecked = pushEnabled
        pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPushCheckedChanged(isChecked)
        }
        pushSwitch.setOnLongClickListener {
            // The presenter's return value tells Android whether the long press was consumed.
            return@setOnLongClickListener presenter.sendTokenInfo(it, activity)
        }

    }

    override fun showAppSettings() {
        val context = requireContext()
        requestResultLauncher.launch(createIntentForPushSettings(context))
    }

    /**
     * The app's notification settings page; before API 26 the app details page, which links to it.
     */
    private fun createIntentForPushSettings(context: Context): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // The package: URI selects this app's details page.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }

    companion object {
        @JvmStatic
        fun onActivityResultReceived(fragment: PushSettingsFragment, result: ActivityResult) {
            fragment.presenter.onSystemPushSettingsChanged()
        }
    }
}
