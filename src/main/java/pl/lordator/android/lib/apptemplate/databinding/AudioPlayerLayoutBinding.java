package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
/**
 * Data-binding base for audio_player_layout: the compose view the shared audio player is drawn in.
 */
public abstract class AudioPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView audioPlayer;

  protected AudioPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView audioPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, null, false, component);
  }

  public static AudioPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioPlayerLayoutBinding)bind(component, view, R.layout.audio_player_layout);
  }
}
