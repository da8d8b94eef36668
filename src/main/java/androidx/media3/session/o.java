/*
 * Wraps one int and passes it to whichever target the called interface method reaches: a
 * PlayerWrapper consumer, a notification id provider, a Player.Listener event, or a per-controller
 * task given a callback and a sequence number. Only accept and run read the selector a.
 * getNotificationId and invoke ignore it and always use b.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer,
               DefaultMediaNotificationProvider.NotificationIdProvider
{
	public o(int value, int kind)
	{
		this.a = kind;
		this.b = value;
	}

	@Override
	public void accept(Object cb)
	{
		// Selectors 3, 4 and 5 have their own targets. Any other value reaches s, so a selector
		// meant for run also lands on s if accept is called.
		switch (a)
		{
			case 3:
				MediaSessionStub.j(b, (PlayerWrapper) cb);
				break;
			case 4:
				MediaSessionStub.u(b, (PlayerWrapper) cb);
				break;
			case 5:
				MediaSessionStub.O(b, (PlayerWrapper) cb);
				break;
			default:
				MediaSessionStub.s(b, (PlayerWrapper) cb);
		}
	}

	@Override
	public int getNotificationId(MediaSession mediaSession)
	{
		// Returns whatever the builder helper computes from the stored int and the session. The
		// selector plays no part here.
		return DefaultMediaNotificationProvider.Builder.a(b, mediaSession);
	}

	@Override
	public void invoke(Object listener)
	{
		MediaControllerImplBase.B(b, (Player.Listener) listener);
	}

	@Override
	public void run(MediaSession.ControllerCb cb, int seq)
	{
		// Selector 1 reaches s. Every other value, including 3 to 5 used by accept, reaches c.
		switch (a)
		{
			case 1:
				MediaSessionImpl.PlayerListener.s(b, cb, seq);
				break;
			default:
				MediaSessionImpl.PlayerListener.c(b, cb, seq);
		}
	}

	// Selects which target call is made.
	public final int a;

	public final int b;
}
