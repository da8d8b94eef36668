/*
 * Contract for an audio playback button: state queries plus calls that switch its look between
 * disabled, enabled, paused, playing and stopped.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

public interface TextToSpeechButton {

  boolean isEnabled();

  boolean isPlaying();

  boolean isVisible();

  void setVisibility(boolean visibility);

  void setVoiceCommandAllowed(boolean willBePlayedSoon);

  void showDisabled();

  void showEnabled();

  void showPaused();

  void showPlaying();

  void showStopped();

}
