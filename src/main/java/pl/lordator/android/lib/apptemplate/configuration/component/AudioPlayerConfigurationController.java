/*
 * Setup step that delegates initialize() to an AudioPlayerInitializer injected into a field.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;

public class AudioPlayerConfigurationController implements ConfigurationController {
    @NonNull
    @Inject
    AudioPlayerInitializer audioPlayerInitializer;

    @Inject
    public AudioPlayerConfigurationController() {
    }

    @Override
    public void initialize() {
        // Requires audioPlayerInitializer to have been injected first, because the no-argument
        // constructor leaves it null.
        audioPlayerInitializer.initialize();
    }
}
