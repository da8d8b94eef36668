package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * Carries a selector, an owner, a flag and one object, and serves as a legacy session task or a
 * remote session task. The legacy path ignores the selector and always calls z with a media item.
 * The remote path casts d to a media item, audio attributes or a list according to a.
 */
public final class p_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask
{
	/**
	 * Mind the parameter order: flag comes before item here, but c holds the flag and d holds the
	 * item.
	 */
	public p_2(int kind, Object owner, boolean flag, Object item)
	{
		this.a = kind;
		this.b = owner;
		this.d = item;
		this.c = flag;
	}

	@Override
	public void run(MediaSession.ControllerInfo controller)
	{
		MediaSessionLegacyStub.z((MediaSessionLegacyStub) b, (MediaItem) d, c, controller);
	}

	@Override
	public void run(IMediaSession iSession, int seq)
	{
		switch (a)
		{
			case 0:
				MediaControllerImplBase.O0((MediaControllerImplBase) b,
				    (MediaItem) d, c, iSession, seq);
				break;
			case 1:
				MediaControllerImplBase.N((MediaControllerImplBase) b, (AudioAttributes) d, c, iSession, seq);
				break;
			default:
				// Any selector other than 0 or 1 expects d to be a List.
				MediaControllerImplBase.h0((MediaControllerImplBase) b, (List) d, c, iSession, seq);
		}
	}

	// Selects which target call is made.
	public final int a;

	public final Object b;
	public final Object d;
	public final boolean c;
}
