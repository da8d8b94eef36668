/*
 * Runnable that, when run, calls one of four static MediaSessionImpl methods on the stored
 * session, chosen by the selector. Values outside 0 to 2 all reach b.
 */
package androidx.media3.session;

public final class s1_2 implements Runnable
{
	public s1_2(MediaSessionImpl session, int i)
	{
		this.a = i;
		this.b = session;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				MediaSessionImpl.i(b);
				break;
			case 1:
				MediaSessionImpl.y(b);
				break;
			case 2:
				MediaSessionImpl.o(b);
				break;
			default:
				MediaSessionImpl.b(b);
		}
	}

	// Selects which target call is made.
	public final int a;
	public final MediaSessionImpl b;
}
