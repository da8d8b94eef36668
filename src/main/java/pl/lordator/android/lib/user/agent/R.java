package pl.lordator.android.lib.user.agent;

public final class R {

    private R() {
    }
}
