/*
 * Runnable that, when run, hands a library session and an h0_2 holder to one of three static
 * MediaLibrarySessionImpl targets picked by the selector a.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.h0_2;

public final class n1_2 implements Runnable
{
	public n1_2(MediaLibrarySessionImpl impl, h0_2 holder, int i)
	{
		a = i;
		b = impl;
		c = holder;
	}

	@Override
	public final void run()
	{
		// Any selector other than 0 or 1 lands on I, so no value here goes unhandled.
		switch (a)
		{
			case 0:
				MediaLibrarySessionImpl.M(b, c);
				break;
			case 1:
				MediaLibrarySessionImpl.H(b, c);
				break;
			default:
				MediaLibrarySessionImpl.I(b, c);
				break;
		}
	}

	public final h0_2 c;
	public final MediaLibrarySessionImpl b;
	// Selects which target call is made.
	public final int a;
}
