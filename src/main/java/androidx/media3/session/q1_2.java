/*
 * Runnable that stores four objects and a flag. When run, it passes them to a notification manager
 * target for selector 0, or to the service stub target otherwise. The selector is the
 * constructor's last argument. The caller must supply objects that match the casts of the chosen
 * branch, because a mismatch fails only when run is called.
 */
package androidx.media3.session;

import androidx.media.MediaSessionManager;

import com.google.common.collect.ImmutableList;

public final class q1_2 implements Runnable
{
	public q1_2(Object owner, Object target,
	    Object argument, Object extra, boolean flag, int i)
	{
		this.a = i;
		this.c = owner;
		this.d = target;
		this.e = argument;
		this.f = extra;
		this.b = flag;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				// For this branch e must be an ImmutableList and f a p0_2.
				MediaNotificationManager.e((MediaNotificationManager) c, (MediaSession) d,
				    (ImmutableList) e, (p0_2) f, b);
				break;
			default:
				MediaSessionService.MediaSessionServiceStub.a((MediaSessionService.MediaSessionServiceStub) c,
				    (IMediaController) d, (MediaSessionManager.RemoteUserInfo) e,
				    (ConnectionRequest) f, b);
		}
	}

	// Selects which target call is made.
	public final int a;
	public final Object c;
	public final Object d;
	public final Object e;
	public final Object f;
	public final boolean b;
}
