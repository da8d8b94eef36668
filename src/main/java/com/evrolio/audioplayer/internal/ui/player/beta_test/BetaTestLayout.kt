/*
 * Shows a beta-test banner when the shared beta configuration is enabled, and shows nothing
 * otherwise. The banner is a centered column with a label and a yellow pill-shaped button. Their
 * texts and text styles come from the configuration and the theme typography. Tapping the button
 * hands the configured feedback URL to BrowserLauncher, which opens it in a browser.
 */
package com.evrolio.audioplayer.internal.ui.player.beta_test

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import com.evrolio.audioplayer.internal.utils.rippleEffect
import audio.player.config.baseConfiguration

@Composable
fun BetaTestLayout() {
    val isBetaTestEnabled = baseConfiguration.betaConfiguration.isEnabled

    // Returning here, before anything is emitted, means a disabled beta leaves no empty column or
    // spacing in the layout.
    if (!isBetaTestEnabled) return

    // The context is captured during composition because composition locals can't be read inside
    // the non-composable click lambda.
    val localContext = LocalContext.current

    val betaConfig = baseConfiguration.betaConfiguration
    val label = betaConfig.label
    val button = betaConfig.button
    val typography = AudioPlayerThemeAccessors.typography
    val textStyle = typography.betaTestLabel
    val buttonStyle = typography.betaTestButton

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            style = textStyle,
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The background comes before the padding, so the rounded yellow shape also covers the
        // 10dp horizontal and 3dp vertical padding around the text.
        Text(
            modifier = Modifier
                .background(
                    color = Color.fromHex("#FFD102"),
                    shape = RoundedCornerShape(32.dp)
                )
                .rippleEffect()
                .padding(horizontal = 10.dp, vertical = 3.dp)
                .clickable {
                    // The feedback URL is read from the configuration at click time
                    BrowserLauncher.openUrlInCustomTabs(
                        context = localContext,
                        url = baseConfiguration.betaConfiguration.feedbackUrl
                    )
                },
            text = button,
            style = buttonStyle
        )
    }
}
