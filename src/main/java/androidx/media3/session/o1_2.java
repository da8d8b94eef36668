/*
 * Runnable that stores an owner, an int and two objects, then calls one of three static targets
 * chosen by the selector a: a notification manager, a legacy session stub, or a session task
 * applied to a session and controller. The casts in run rely on the constructor having stored
 * objects of the types that selector expects. A mismatch surfaces only as a ClassCastException
 * when run executes.
 */
package androidx.media3.session;

import androidx.media.MediaSessionManager;

public final class o1_2 implements Runnable
{
	public o1_2(Object owner, int value, Object first, Object second, int kind)
	{
		a = kind;
		c = owner;
		b = value;
		d = first;
		e = second;
	}

	/**
	 * Always sets selector 2, so run passes the flags last, after the session and controller.
	 */
	public o1_2(MediaSessionStub.SessionTask task, MediaSessionImpl session,
	    MediaSession.ControllerInfo controllerInfo, int flags)
	{
		a = 2;
		c = task;
		d = session;
		e = controllerInfo;
		b = flags;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				MediaNotificationManager.a((MediaNotificationManager) c, b,
				    (MediaSession) d, (MediaNotification) e);
				break;
			case 1:
				MediaSessionLegacyStub.v((MediaSessionLegacyStub) c, b,
				    (MediaSessionManager.RemoteUserInfo) d, (MediaSessionLegacyStub.SessionTask) e);
				break;
			default:
				MediaSessionStub.n0((MediaSessionStub.SessionTask) c,
				    (MediaSessionImpl) d, (MediaSession.ControllerInfo) e, b);
		}
	}

	// Selects which target call is made.
	public final int a;

	public final Object c;

	public final Object d;

	public final Object e;

	public final int b;
}
