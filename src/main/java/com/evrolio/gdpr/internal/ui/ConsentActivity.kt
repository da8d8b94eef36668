package com.evrolio.gdpr.internal.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.evrolio.gdpr.EvroLioGDPR

/**
 * The welcome and settings screens: the user accepts or rejects the vendors' consents, the
 * decision is stored and the screen ends with RESULT_OK. Leaving with back stores nothing and
 * ends with RESULT_CANCELED.
 */
class ConsentActivity : Activity() {

    enum class Screen { WELCOME, SETTINGS }

    companion object {
        private const val EXTRA_SCREEN = "com.evrolio.gdpr.SCREEN"

        fun createIntent(context: Context, screen: Screen): Intent =
            Intent(context, ConsentActivity::class.java).putExtra(EXTRA_SCREEN, screen.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiConfig = EvroLioGDPR.getInstance().uiConfig
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        listOf(android.R.string.ok to true, android.R.string.no to false).forEach { (label, consentsGiven) ->
            layout.addView(Button(this).apply {
                setText(label)
                uiConfig?.let {
                    typeface = it.typeface
                    setTextColor(it.themeColor)
                }
                setOnClickListener { decide(consentsGiven) }
            })
        }
        setContentView(layout)
    }

    private fun decide(vendorConsentsGiven: Boolean) {
        EvroLioGDPR.getInstance().saveConsents(vendorConsentsGiven)
        setResult(RESULT_OK)
        finish()
    }
}
