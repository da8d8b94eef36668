/*
 * Player listener that holds the current model and an autostart flag for whoever plays the video.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class VideoPlayerListener extends EmptyPlayerListener
{

	@Setter BaseSneakPeekModel currentModel;
	@Getter @Setter private boolean autostart;


	public boolean isLive()
	{
		// With no model set, the stream counts as not live.
		return (currentModel != null)
			   && currentModel.isLive();
	}

}
