/*
 * Packs two objects and a time into one Runnable, and kind decides what run does with them. The
 * dispatcher constructor sets kind 1. The name-and-Context constructor sets kind 0.
 */
package app.dispatch3;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class ContextRunnable implements Runnable {
	public final Object first;
	public final Object second;
	public final long timestamp;
	public final int kind;
	public ContextRunnable(VideoRendererEventListener.EventDispatcher dispatcher, Object payload, long time) {
		this.first = dispatcher;
		this.second = payload;
		this.kind = 1;
		this.timestamp = time;
	}
	public ContextRunnable(long time, String name, Context context) {
		this.kind = 0;
		this.timestamp = time;
		this.first = name;
		this.second = context;
	}
	@Override
	public final void run() {
		switch (kind) {
			// Any kind other than 0 lands here. For kind 1, first is cast back to the dispatcher,
			// and the payload and time are passed to EventDispatcher.j.
			default: {
				VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) first, second, timestamp);
				return;
			}
			case 0: {
				String name = (String) first;
				Context context = (Context) this.second;
				CaptureContext.runWithContext(this.timestamp, name, context);
				return;
			}
		}
	}
}
