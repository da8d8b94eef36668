/*
 * Session task that holds a string and library parameters. When run, it passes them with the
 * session, controller and sequence number to MediaSessionStub.Q for selector 0, or to
 * MediaSessionStub.f otherwise, and returns the result. Both branches cast the session to
 * MediaLibrarySessionImpl, so running it with any other session type throws.
 */
package androidx.media3.session;

public final class r2_2 implements MediaSessionStub.SessionTask
{
	/**
	 * The selector is the middle argument, between the string and the params.
	 */
	public r2_2(String id, int kind, MediaLibraryService.LibraryParams params)
	{
		this.a = kind;
		this.b = id;
		c = params;
	}

	@Override
	public final Object run(MediaSessionImpl impl, MediaSession.ControllerInfo controller, int seq)
	{
		switch (a)
		{
			case 0:
			{
				MediaLibraryService.LibraryParams libraryParams = c;
				MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) impl;
				return MediaSessionStub.Q(b, libraryParams, mediaLibrarySessionImpl, controller, seq);
			}
			default:
			{
				MediaLibraryService.LibraryParams libraryParams = c;
				MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) impl;
				return MediaSessionStub.f(b, libraryParams, mediaLibrarySessionImpl, controller, seq);
			}
		}
	}

	// Selects which target call is made.
	public final int a;

	public final String b;
	public final MediaLibraryService.LibraryParams c;
}
