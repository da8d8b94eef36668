/*
 * Holds a controller and one int, and passes them, with the caller's own arguments, to one static
 * MediaControllerImplBase method picked by the selector a. The same object can act as a
 * ListenerSet event, where each listener is cast to Player.Listener, or as a remote session task,
 * which is given the session binder and a sequence number. Which interface method the caller uses
 * decides which of the two switches runs.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class n
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event
{
	public final MediaControllerImplBase b;
	public final int c;

	/**
	 * The selector is the last argument, not the first. value is passed unchanged as the second
	 * argument of every target call.
	 */
	public n(MediaControllerImplBase controller, int value, int kind)
	{
		this.a = kind;
		this.b = controller;
		this.c = value;
	}

	@Override
	public void invoke(Object listener)
	{
		// Only 3, 4, 6, 7 and 9 have their own targets here. Any other selector, including those
		// meant for run, falls through to f.
		switch (a)
		{
			case 3:
				MediaControllerImplBase.P0(
						b, c, (Player.Listener) listener);
				break;
			case 4:
				MediaControllerImplBase.f1(
						b, c, (Player.Listener) listener);
				break;
			case 6:
				MediaControllerImplBase.o(
						b, c, (Player.Listener) listener);
				break;
			case 7:
				MediaControllerImplBase.v0(
						b, c, (Player.Listener) listener);
				break;
			case 9:
				MediaControllerImplBase.r(
						b, c, (Player.Listener) listener);
				break;
			default:
				MediaControllerImplBase.f(
						b, c, (Player.Listener) listener);
		}
	}

	@Override
	public void run(IMediaSession iSession, int seq)
	{
		// Selectors 0, 1, 2, 5 and 8 are matched here. Any other value, such as 3, which is meant
		// for invoke, reaches Y0.
		switch (a)
		{
			case 0:
				MediaControllerImplBase.g(b, c, iSession, seq);
				break;
			case 1:
				MediaControllerImplBase.K0(b, c, iSession, seq);
				break;
			case 2:
				MediaControllerImplBase.I0(b, c, iSession, seq);
				break;
			case 5:
				MediaControllerImplBase.T(b, c, iSession, seq);
				break;
			case 8:
				MediaControllerImplBase.n0(b, c, iSession, seq);
				break;
			default:
				MediaControllerImplBase.Y0(b, c, iSession, seq);
		}
	}

	// Selects which target call is made.
	public final int a;
}
