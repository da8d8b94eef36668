/*
 * Builds TextToSpeechRenderer instances from two stored providers. Each get() pulls a callback and
 * a configuration from them and passes both to the renderer constructor through newInstance. The
 * two create overloads accept either javax.inject or dagger.internal providers, and both end at
 * the constructor. newInstance skips the providers for callers that already hold both
 * dependencies.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

public final class TextToSpeechRenderer_Factory implements Factory {
  /**
   * Read once per get() call, so whether renderers share a callback depends entirely on this
   * provider.
   */
  private final dagger.internal.Provider textToSpeechCallbackProvider;

  /**
   * Read once per get() call, like the callback provider, and passed as the renderer's second
   * constructor argument.
   */
  private final dagger.internal.Provider articleConfigurationProvider;

  public TextToSpeechRenderer_Factory(dagger.internal.Provider textToSpeechCallbackProvider,
      dagger.internal.Provider articleConfigurationProvider) {
    this.textToSpeechCallbackProvider = textToSpeechCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TextToSpeechRenderer get() {
    // The casts are needed because dagger.internal.Provider.get() is untyped here; a provider bound
    // to the wrong type fails with ClassCastException at this call, not at construction.
    return newInstance((TextToSpeechCallback) textToSpeechCallbackProvider.get(),
        (ArticleConfiguration) articleConfigurationProvider.get());
  }

  /**
   * Adapts plain javax.inject providers through Providers so both create overloads end up holding
   * dagger.internal.Provider instances.
   */
  public static TextToSpeechRenderer_Factory create(
      Provider<TextToSpeechCallback> textToSpeechCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TextToSpeechRenderer_Factory(Providers.asDaggerProvider(textToSpeechCallbackProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static TextToSpeechRenderer_Factory create(
      dagger.internal.Provider textToSpeechCallbackProvider,
      dagger.internal.Provider articleConfigurationProvider) {
    return new TextToSpeechRenderer_Factory(textToSpeechCallbackProvider, articleConfigurationProvider);
  }

  /**
   * Nothing is cached, so every call builds a new renderer.
   */
  public static TextToSpeechRenderer newInstance(TextToSpeechCallback textToSpeechCallback,
      ArticleConfiguration articleConfiguration) {
    return new TextToSpeechRenderer(textToSpeechCallback, articleConfiguration);
  }
}
