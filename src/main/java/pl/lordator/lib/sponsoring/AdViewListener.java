/*
 * Callbacks SponsoringBannerView uses to report clicks, load failures and banners ready to
 * display.
 */
package pl.lordator.lib.sponsoring;

import androidx.annotation.Nullable;

public interface AdViewListener {
	void onAdClick(@Nullable String url);

	void onLoadFail(Exception e);

	void onReadyToDisplay(@Nullable String backgroundColor);
}
