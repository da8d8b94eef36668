package pl.lordator.android.lib.domain;

public final class R {

    /**
     * Shouldn't be instantiated.
     */
    private R() {
    }
}
