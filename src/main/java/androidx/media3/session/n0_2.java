/*
 * Runnable that carries an int and two objects and, when run, passes them to one of two static
 * targets. Each constructor fixes the selector itself, so the casts in run match the types that
 * constructor stored.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.h0_2;

import java.util.List;

public final class n0_2 implements Runnable
{
	public n0_2(MediaSessionLegacyStub$2 stub, int index, List items)
	{
		a = 1;
		c = stub;
		b = index;
		d = items;

	}

	/**
	 * The holder goes into d and the reason into b. Run reads b and d the same way for both
	 * selectors, so only the casts differ.
	 */
	public n0_2(MediaControllerImplBase controller, h0_2 holder, int resumedReason)
	{
		a = 0;
		c = controller;
		d = holder;
		b = resumedReason;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				MediaControllerImplBase.U0((MediaControllerImplBase) c, (h0_2) d, b);
				break;
			default:
				MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) c, b, (List) d);
				break;
		}
	}

	// Selects which target call is made.
	public final int a;
	public final Object c;
	public final Object d;
	public final int b;
}
