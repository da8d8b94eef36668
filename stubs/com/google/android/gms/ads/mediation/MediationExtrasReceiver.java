/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationExtrasReceiver of Google Mobile Ads
 * (play-services-ads), not served here: the marker type of adapters that take network extras.
 */
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
