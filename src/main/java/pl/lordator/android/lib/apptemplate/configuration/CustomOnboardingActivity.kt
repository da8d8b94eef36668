/*
 * Base type for an onboarding screen: an AppCompatActivity that adds no members of its own.
 */
package pl.lordator.android.lib.apptemplate.configuration

import androidx.appcompat.app.AppCompatActivity

abstract class CustomOnboardingActivity : AppCompatActivity()
