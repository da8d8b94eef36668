/*
 * Shows a success page fragment for a URL passed in the launching intent. It also reacts to
 * account events: a successful login closes the activity, and a failed login rebuilds the page.
 * Fragment callbacks send close, link, login and register actions to finish, the article bridge,
 * or account authorization with an analytics call. start() builds the intent and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an AppCompatActivity.
 */
package pl.lordator.android.lib.apptemplate.internal.successpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import pl.lordator.android.lib.apptemplate.applyBottomInsetPadding
import pl.lordator.android.lib.apptemplate.applyTopInsetPadding
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedInFail
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageFragment
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageListener

internal class SuccessPageActivity : AppCompatActivity(), SuccessPageListener {

	@Inject lateinit var account: Account
	@Inject lateinit var paywallAnalytics: PaywallAnalytics
	@Inject lateinit var articleBridge: ArticleBridge

	/**
	 * Holds the fragment attached to the content container; it is null after removal or when the
	 * intent carries no URL.
	 */
	private  var successFragment: SuccessPageFragment? = null

	private fun applyInsets() {
		val root = requireViewById<View>(android.R.id.content).rootView
		root.applyTopInsetPadding()
		root.applyBottomInsetPadding(false)
	}

	private fun loadSuccessPage() {
		// Without the extra, no fragment is added and the screen stays empty.
		val url = intent.getStringExtra(SUCCESS_PAGE_URL) ?: return
		successFragment = SuccessPageFragment.create(url, this)
		supportFragmentManager.beginTransaction()
			.add(android.R.id.content, successFragment!!)
			.commit()
	}

	private fun removeSuccessPage() {
		successFragment?.let {
			supportFragmentManager.beginTransaction().remove(it).commit()
		}
		// Cleared even when nothing was attached, so a later load always starts from null.
		successFragment = null
	}

	private fun resetSuccessPage() {
		// After a failed login, the page is replaced with a fresh fragment for the same intent
		// URL.
		removeSuccessPage()
		loadSuccessPage()
	}

	private fun setupAccountWithObserver() {
		account.setup(this)
		account.accountEvent.observe(this) { event ->
			when (event) {
				is UserLoggedIn<*> -> finish()
				is UserLoggedInFail -> resetSuccessPage()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before setupAccountWithObserver, because reading the lateinit account field
		// uninjected throws.
		Injector.obtain().component().inject(this)
		setupAccountWithObserver()
		// After recreation the fragment manager restores the fragment, so it is reused rather than
		// adding a second copy.
		successFragment = supportFragmentManager.findFragmentById(android.R.id.content) as? SuccessPageFragment
		if (successFragment == null) {
			loadSuccessPage()
		}
		applyInsets()
	}

	override fun onPageCloseButtonClicked() = finish()

	override fun onWebLinkClicked(url: String) = articleBridge.openArticleFromUrl(this, url, "")

	override fun onSuccessPageLoginButtonClicked() {
		paywallAnalytics.onPianoLoginClicked("other")
		account.authorize(false, this)
	}

	override fun onSuccessPageRegisterButtonClicked() {
		paywallAnalytics.onPianoRegisterClicked("other")
		account.authorize(true, this)
	}

	companion object {
		private const val SUCCESS_PAGE_URL = "SUCCESS_PAGE_URL"

		private fun createIntent(context: Context, url: String) = Intent(context, SuccessPageActivity::class.java)
			.also {
				// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
				// non-activity context.
				if (context !is AppCompatActivity) {
					it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				}
				it.putExtra(SUCCESS_PAGE_URL, url)
			}

		fun start(context: Context, url: String) = context.startActivity(createIntent(context, url))
	}
}
