/*
 * Carries two ints and a selector. As a ListenerSet event it passes both ints and the listener to
 * one controller target. As a consumer it passes them with a PlayerWrapper to a MediaSessionStub
 * target picked by the selector.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class t0_2 implements ListenerSet.Event, Consumer
{
	public t0_2(int value, int index, int kind)
	{
		this.a = kind;
		this.b = value;
		this.c = index;
	}

	@Override
	public void accept(Object object)
	{
		// Selector 1 reaches S. Any other value, including 0, reaches b0.
		switch (a)
		{
			case 1:
				MediaSessionStub.S(b, c,
				    (PlayerWrapper) object);
				break;
			default:
				MediaSessionStub.b0(b, c,
				    (PlayerWrapper) object);
		}
	}

	@Override
	public void invoke(Object listener)
	{
		MediaControllerImplBase.s(b, c, (Player.Listener) listener);
	}

	// Selects which target call is made.
	public final int a;
	public final int b;

	public final int c;
}
