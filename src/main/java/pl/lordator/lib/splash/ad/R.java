package pl.lordator.lib.splash.ad;

public final class R {
    private R() { }
}
