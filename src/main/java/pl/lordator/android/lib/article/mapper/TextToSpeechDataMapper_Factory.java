/*
 * Dagger factory for TextToSpeechDataMapper. create returns one shared factory held in a nested
 * holder class. Each get call builds a new mapper through the no-argument constructor.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TextToSpeechDataMapper_Factory implements Factory {
  @Override
  public TextToSpeechDataMapper get() {
    return newInstance();
  }

  public static TextToSpeechDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextToSpeechDataMapper newInstance() {
    return new TextToSpeechDataMapper();
  }

  public static final class InstanceHolder {
    static final TextToSpeechDataMapper_Factory INSTANCE = new TextToSpeechDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
