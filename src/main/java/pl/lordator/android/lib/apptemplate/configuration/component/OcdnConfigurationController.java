/*
 * Passes the bucket and key from an injected configuration to the static
 * ImageUrlBuilder.initialize; building the controller sets nothing up until initialize() is
 * called.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import image.transform.ImageUrlBuilder;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public class OcdnConfigurationController implements ConfigurationController {

  @NonNull
  private final AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration;

  @Inject
  public OcdnConfigurationController(@NonNull AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
    this.ocdnConfiguration = ocdnConfiguration;
  }

  @Override
  public void initialize() {
    // Both values are read from the configuration at this call, not at construction.
    ImageUrlBuilder.initialize(ocdnConfiguration.getBucket(), ocdnConfiguration.getKey());
  }
}
