package pl.lordator.android.lib.paywall.common
