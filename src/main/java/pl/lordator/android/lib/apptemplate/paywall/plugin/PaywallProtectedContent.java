/*
 * Contract for content shown behind a paywall. Implementers must supply getTag and initialize; the
 * other members default to returning null or doing nothing.
 */
package pl.lordator.android.lib.apptemplate.paywall.plugin;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface PaywallProtectedContent {

    String getTag();

    default @Nullable String getCategory() { return null; }

    default void release() {}

    void initialize(Activity activity);

    default void setCallback(final PaywallProtectedContentCallback callback) {}

    default @Nullable Fragment getView() { return null; }
}
