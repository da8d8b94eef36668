package pl.lordator.android.lib.baseui;

public final class R {

    private R() {
    }
}
