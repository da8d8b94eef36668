/*
 * Runnable that passes a PlayerWrapper$1 instance and two ints to one of its two static helpers.
 * Selector 0 picks b, and any other value picks a.
 */
package androidx.media3.session;

public final class s2_2 implements Runnable
{
	/**
	 * The selector is the last argument. The first two ints go to c and d, in that order, and
	 * reach the helper in that order.
	 */
	public s2_2(PlayerWrapper$1 wrapper, int i, int i2, int i3)
	{
		this.a = i3;
		this.b = wrapper;
		c = i;
		d = i2;
	}

	@Override
	public final void run()
	{
		switch (a)
		{
			case 0:
				PlayerWrapper$1.b(b, c, d);
				break;
			default:
				PlayerWrapper$1.a(b, c, d);
		}
	}

	public final int c;
	// Selects which target call is made.
	public final int a;
	public final PlayerWrapper$1 b;
	public final int d;
}
