package pl.lordator.android.lib.domain.article;

public final class R {

    /**
     * Shouldn't be instantiated.
     */
    private R() {
    }
}
