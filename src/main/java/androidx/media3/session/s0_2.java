package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Carries a float and a selector, and forwards the float to one static target per interface: a
 * PlayerWrapper consumer, a Player.Listener event, or a per-controller task. Only accept reads the
 * selector. invoke and run always reach the same target.
 */
public final class s0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer
{
	public s0_2(float volume, int i)
	{
		this.a = i;
		this.b = volume;
	}

	@Override
	public void accept(Object what)
	{
		// Selector 2 reaches d. Any other value reaches V.
		switch (a)
		{
			case 2:
				MediaSessionStub.d(b, (PlayerWrapper) what);
				break;
			default:
				MediaSessionStub.V(b, (PlayerWrapper) what);
		}
	}

	@Override
	public void invoke(Object what)
	{
		MediaControllerImplBase.c1(b, (Player.Listener) what);
	}

	@Override
	public void run(MediaSession.ControllerCb cb, int id)
	{
		MediaSessionImpl.PlayerListener.r(b, cb, id);
	}

	// Selects which target call is made.
	public final int a;

	public final float b;
}
