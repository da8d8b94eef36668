package com.evrolio.gdpr

import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * Look of the consent screens: their font and the colour of their buttons.
 */
class EvroLioGDPRUIConfig(
    val typeface: Typeface,
    @ColorInt val themeColor: Int
)
