/*
 * No-op listener for player events, so that subclasses can override only the callbacks they need.
 * Every method ignores its arguments and returns without doing anything.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import android.view.View;

import androidx.annotation.Nullable;

import com.evrolio.player.EvroLioPlayerListener;

public class EmptyPlayerListener implements EvroLioPlayerListener
{

	@Override public void onBufferVideoPlayback(@Nullable View view)
	{

	}


	@Override public void onCompleteVideoPlayback(@Nullable View view)
	{

	}


	@Override public void onErrorVideoPlayback(@Nullable View view, @Nullable String error)
	{

	}


	@Override public void onFullscreenVideoPlayback(@Nullable View view, boolean isFullscreen)
	{

	}


	@Override public void onMuteVideoPlayback(@Nullable View view, boolean isMuted)
	{

	}


	@Override public void onPauseVideoPlayback(@Nullable View view)
	{

	}


	@Override public void onPlayVideoPlayback(@Nullable View view)
	{

	}


	public void onVolumeChangeVideoPlayback(@Nullable View view, float volume)
	{

	}

}
