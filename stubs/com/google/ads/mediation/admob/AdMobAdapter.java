/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter of Google Mobile Ads (play-services-ads),
 * not served here. The tree only names the class, as the key of the AdMob network extras of a
 * request; no mediation runs.
 */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
