/*
 * Runnable that binds a session, a controller and a callback, and passes them to
 * MediaSessionImpl.q or MediaSessionImpl.w. Each constructor fixes the selector, so the order of
 * the constructor's parameters alone decides which target runs.
 */
package androidx.media3.session;

public final class t1_2 implements Runnable
{
	/**
	 * A callback before info means selector 0, which reaches q.
	 */
	public t1_2(MediaSessionImpl session, Runnable callback, MediaSession.ControllerInfo info)
	{
		a = 0;
		b = session;
		this.d = callback;
		this.c = info;
	}

	/**
	 * Controller info before the runnable means selector 1, which reaches w.
	 */
	public t1_2(MediaSessionImpl session,
	    MediaSession.ControllerInfo controllerInfo, Runnable runnable)
	{
		a = 1;
		b = session;
		c = controllerInfo;
		d = runnable;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				MediaSessionImpl.q(b, c, d);
				break;
			default:
				MediaSessionImpl.w(b, c, d);
		}
	}

	public final Runnable d;
	public final MediaSessionImpl b;
	// Selects which target call is made.
	public final int a;
	public final MediaSession.ControllerInfo c;
}
