/*
 * Carries an int, a long and an owner object, and serves three task interfaces that each forward
 * those values and their own arguments to one static target. No selector is kept: the interface
 * the caller uses picks the path. That path fixes what c must be: an ImmutableList, a
 * MediaControllerImplBase or a MediaSessionStub.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

public final class r0_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask,
               MediaSessionStub.SessionTask
{
	public r0_2(int index, long position, Object owner)
	{
		this.c = owner;
		this.a = index;
		this.b = position;
	}

	@Override
	public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i)
	{
		// The returned object is whatever e0 produces for the session task.
		return MediaSessionStub.e0((ImmutableList) c, a, b, mediaSessionImpl, controllerInfo, i);
	}

	@Override
	public void run(IMediaSession iSession, int seq)
	{
		MediaControllerImplBase.q0((MediaControllerImplBase) c, a, b, iSession, seq);
	}

	@Override
	public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo)
	{
		MediaSessionStub.H((MediaSessionStub) c, a, b, playerWrapper, controllerInfo);
	}

	public final int a;

	public final long b;
	public final Object c;
}
