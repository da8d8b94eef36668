/*
 * Remote session task that forwards the stored surface callback, with the session binder and
 * sequence number, to one of four SurfaceCallback static helpers chosen by the selector a. Values
 * outside 0 to 2 reach d.
 */
package androidx.media3.session;

public final class v0_2 implements MediaControllerImplBase.RemoteSessionTask
{
	/**
	 * The selector is the second argument, after the callback.
	 */
	public v0_2(MediaControllerImplBase.SurfaceCallback callback, int kind)
	{
		this.a = kind;
		this.b = callback;
	}

	@Override
	public final void run(IMediaSession iSession, int seq)
	{
		switch (a)
		{
			case 0:
				MediaControllerImplBase.SurfaceCallback.b(b, iSession, seq);
				break;
			case 1:
				MediaControllerImplBase.SurfaceCallback.c(b, iSession, seq);
				break;
			case 2:
				MediaControllerImplBase.SurfaceCallback.a(b, iSession, seq);
				break;
			default:
				MediaControllerImplBase.SurfaceCallback.d(b, iSession, seq);
		}
	}

	// Selects which target call is made.
	public final int a;

	public final MediaControllerImplBase.SurfaceCallback b;
}
