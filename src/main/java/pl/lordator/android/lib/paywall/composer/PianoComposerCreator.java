/*
 * Builds an fc.a_2 and attaches the callbacks collected beforehand. Callers chain the setters,
 * each of which stores one listener and returns this creator, then call create with a Context and
 * a PianoConfiguration. create reads the application id and sandbox flag from the configuration
 * and registers every listener that was set. Listeners must be set before create, and one creator
 * can build several objects that all share the same listener instances.
 */
package pl.lordator.android.lib.paywall.composer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fc.f_2;
import fc.g_2;
import fc.i_2;
import fc.k_2;
import fc.l_2;

import gc.a_2;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

/**
 * Klasa do tworzenia instancji classy Composer i przypisywania do niej potrzebnych callbacków.
 */
public class PianoComposerCreator {

    /**
     * Each listener field stays null until its setter runs, and null means create skips that
     * registration.
     */
    @Nullable
    private f_2 experienceExecuteListener = null;
    @Nullable
    private g_2 meterActiveListener = null;
    @Nullable
    private l_2 showTemplateListener = null;
    @Nullable
    private a_2 composerExceptionListener = null;
    @Nullable
    private k_2 showLoginListener = null;
    @Nullable
    private i_2 nonSiteListener = null;

    public PianoComposerCreator() {

    }

    /**
     * Tworzenie Composer oraz ustawianie listenerów wg. ustawień.
     */
    public fc.a_2 create(@NonNull Context context, @NonNull PianoConfiguration config) {
        // The sandbox flag drives both the constructor argument and debug, so sandbox builds
        // always run with debug on and non-sandbox builds never do.
        fc.a_2 composer = new fc.a_2(context, config.getApplicationId(), config.isSandbox())
                .debug(config.isSandbox());

        // The a_2 listener goes through addExceptionListener, apart from the other five, which all
        // use addListener in this fixed order.
        if (composerExceptionListener != null) {
            composer.addExceptionListener(composerExceptionListener);
        }

        if (experienceExecuteListener != null) {
            composer.addListener(experienceExecuteListener);
        }

        if (meterActiveListener != null) {
            composer.addListener(meterActiveListener);
        }

        if (showTemplateListener != null) {
            composer.addListener(showTemplateListener);
        }

        if (showLoginListener != null) {
            composer.addListener(showLoginListener);
        }

        if (nonSiteListener != null) {
            composer.addListener(nonSiteListener);
        }

        return composer;
    }

    /**
     * Each setter replaces any earlier listener of the same kind instead of adding a second one,
     * and the change only reaches objects built by later create calls.
     */
    @NonNull
    public PianoComposerCreator setComposerExceptionListener(@NonNull a_2 composerExceptionListener) {
        this.composerExceptionListener = composerExceptionListener;
        return this;
    }

    @NonNull
    public PianoComposerCreator setExperienceExecuteListener(@NonNull f_2 experienceExecuteListener) {
        this.experienceExecuteListener = experienceExecuteListener;
        return this;
    }

    @NonNull
    public PianoComposerCreator setMeterActiveListener(@NonNull g_2 meterActiveListener) {
        this.meterActiveListener = meterActiveListener;
        return this;
    }

    @NonNull
    public PianoComposerCreator setNonSiteListener(@NonNull i_2 nonSiteListener) {
        this.nonSiteListener = nonSiteListener;
        return this;
    }

    @NonNull
    public PianoComposerCreator setShowLoginListener(@NonNull k_2 showLoginListener) {
        this.showLoginListener = showLoginListener;
        return this;
    }

    @NonNull
    public PianoComposerCreator setShowTemplateListener(@NonNull l_2 showTemplateListener) {
        this.showTemplateListener = showTemplateListener;
        return this;
    }
}
