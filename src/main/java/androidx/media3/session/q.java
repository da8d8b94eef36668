/*
 * Binds a controller and a selector, and serves four interfaces that each forward to static
 * MediaControllerImplBase methods. accept and the two-argument invoke never read a. The
 * one-argument invoke uses it only to separate 19 from everything else. run uses it to pick one of
 * many session calls, given the binder and a sequence number. So what a means depends on the entry
 * point the caller uses.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class q
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent,
               ListenerSet.Event, Consumer
{
	public q(MediaControllerImplBase controller, int i)
	{
		this.a = i;
		this.b = controller;
	}

	@Override
	public void accept(Object listener)
	{
		MediaControllerImplBase.s0(b, (MediaController.Listener) listener);
	}

	@Override
	public void invoke(Object listener)
	{
		// Only selector 19 reaches G0. Every other value, including the numbers run uses, reaches
		// y0.
		switch (a)
		{
			case 19:
				MediaControllerImplBase.G0(
				    b, (Player.Listener) listener);
				break;
			default:
				MediaControllerImplBase.y0(
				    b, (Player.Listener) listener);
		}
	}

	@Override
	public void invoke(Object listener, FlagSet flags)
	{
		// The flags arrive from the ListenerSet when a round of events finishes, and are passed on
		// unchanged with the listener.
		MediaControllerImplBase.w0(b, (Player.Listener) listener, flags);
	}

	@Override
	public void run(IMediaSession iSession, int seq)
	{
		// Selectors 0 to 11 and 13 to 17 each map to their own call. 12, 18, 19 and any other
		// value fall to n.
		switch (a)
		{
			case 0:
				MediaControllerImplBase.w(b, iSession, seq);
				break;
			case 1:
				MediaControllerImplBase.c(b, iSession, seq);
				break;
			case 2:
				MediaControllerImplBase.o0(b, iSession, seq);
				break;
			case 3:
				MediaControllerImplBase.B0(b, iSession, seq);
				break;
			case 4:
				MediaControllerImplBase.V(b, iSession, seq);
				break;
			case 5:
				MediaControllerImplBase.H0(b, iSession, seq);
				break;
			case 6:
				MediaControllerImplBase.N0(b, iSession, seq);
				break;
			case 7:
				MediaControllerImplBase.y(b, iSession, seq);
				break;
			case 8:
				MediaControllerImplBase.b1(b, iSession, seq);
				break;
			case 9:
				MediaControllerImplBase.g1(b, iSession, seq);
				break;
			case 10:
				MediaControllerImplBase.e1(b, iSession, seq);
				break;
			case 11:
				MediaControllerImplBase.r0(b, iSession, seq);
				break;
			case 13:
				MediaControllerImplBase.l(b, iSession, seq);
				break;
			case 14:
				MediaControllerImplBase.i1(b, iSession, seq);
				break;
			case 15:
				MediaControllerImplBase.u0(b, iSession, seq);
				break;
			case 16:
				MediaControllerImplBase.t(b, iSession, seq);
				break;
			case 17:
				MediaControllerImplBase.T0(b, iSession, seq);
				break;
			default:
				MediaControllerImplBase.n(b, iSession, seq);
		}
	}

	// Selects which target call is made.
	public final int a;
	public final MediaControllerImplBase b;
}
