/*
 * Serves as either of two result callbacks for a ComposerManager terms-and-prices fetch, chosen by
 * which constructor built it. The results-first constructor sets variant 1, which reads the value
 * as a Unit2 and forwards to onTermsAndPricesFetched; the manager-first one sets variant 0, which
 * reads it as a Throwable and forwards to emitAfterTermsError. Both paths pass the stored results,
 * manager and request through unchanged.
 */
package app.paywall;

import core.Unit2;

import io.reactivex.t_2;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.data.ComposerResults;

public final class ComposerResultCallback implements Function1 {

    public final int variant;
    public final ComposerManager manager;
    public final t_2 request;
    public final ComposerResults results;

    public ComposerResultCallback(ComposerResults composerResults, ComposerManager composerManager, t_2 request) {
        variant = 1;
        results = composerResults;
        manager = composerManager;
        this.request = request;
    }

    public ComposerResultCallback(ComposerManager composerManager, t_2 request, ComposerResults composerResults) {
        variant = 0;
        manager = composerManager;
        this.request = request;
        results = composerResults;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            // Reached for variant 1; a value of the wrong type throws ClassCastException at the
            // cast.
            default: {
                t_2 request = this.request;
                Unit2 unit2 = (Unit2) value;
                ComposerResults results = this.results;
                ComposerManager composerManager = this.manager;

                return ComposerManager.onTermsAndPricesFetched(results, composerManager, request, unit2);
            }
            case 0: {
                ComposerResults results = this.results;
                Throwable t = (Throwable) value;
                Object result = ComposerManager.emitAfterTermsError(this.manager, this.request, results, t);
                return result;
            }
        }
    }
}
