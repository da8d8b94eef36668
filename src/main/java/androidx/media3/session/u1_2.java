/*
 * Holds one session and serves two task interfaces. Per-controller callbacks go to
 * MediaSessionImpl.j, and legacy session tasks ask the session to handle a play request from the
 * given controller.
 */
package androidx.media3.session;

public final class u1_2
    implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask
{
	public u1_2(MediaSessionImpl session)
	{
		a = session;
	}

	@Override
	public void run(MediaSession.ControllerCb cb, int id)
	{
		MediaSessionImpl.j(a, cb, id);
	}

	@Override
	public void run(MediaSession.ControllerInfo controller)
	{
		a.handleMediaControllerPlayRequest(controller);
	}

	public final MediaSessionImpl a;
}
