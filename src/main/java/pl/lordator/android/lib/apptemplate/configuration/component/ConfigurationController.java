/*
 * Common contract for app setup steps, each doing its work in initialize().
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

public interface ConfigurationController {
    void initialize();
}
