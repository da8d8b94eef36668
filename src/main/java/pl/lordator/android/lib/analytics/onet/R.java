package pl.lordator.android.lib.analytics.onet;

public final class R {
    private R() {
    }
}
