/*
 * Wraps another session task and, when run, forwards it with the session, controller and sequence
 * number to one of two MediaSessionStub helpers, returning that helper's result.
 */
package androidx.media3.session;

public final class q2_2 implements MediaSessionStub.SessionTask
{
	public q2_2(MediaSessionStub.SessionTask task, int kind)
	{
		this.a = kind;
		this.b = task;
	}

	@Override
	public final Object run(MediaSessionImpl impl, MediaSession.ControllerInfo controller,
	    int seq)
	{
		switch (a)
		{
			case 0:
				// Selector 0 needs impl to be a MediaLibrarySessionImpl. A plain session passed
				// here throws ClassCastException.
				return MediaSessionStub.F(
				    b, (MediaLibrarySessionImpl) impl, controller, seq);
			default:
				return MediaSessionStub.h0(b, impl, controller, seq);
		}
	}

	// Selects which target call is made.
	public final int a;

	public final MediaSessionStub.SessionTask b;
}
