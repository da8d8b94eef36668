package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Player;

import java.util.List;

/**
 * Carries an int and two objects and implements five callback interfaces, each of which forwards
 * the stored values and its own arguments to one static target. Here a is not a selector: it is
 * passed on as a value. Which target runs depends only on which interface method the caller
 * invokes. Whoever builds the object must set b and c to the types that method casts to.
 */
public final class p0_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask,
               MediaNotification.Provider.Callback, MediaSessionImpl.RemoteControllerTask,
               MediaSessionLegacyStub.SessionTask
{
	public p0_2(int i, SessionCommand sessionCommand, Bundle bundle)
	{
		this.a = i;
		b = sessionCommand;
		c = bundle;
	}

	public p0_2(Object object, int i, Object obj)
	{
		a = i;
		b = object;
		c = obj;
	}

	/**
	 * Builds the same state as the constructor above, taking the int and the second object in the
	 * opposite order.
	 */
	public p0_2(Object object, Object obj, int i)
	{
		a = i;
		b = object;
		c = obj;
	}

	@Override
	public void onNotificationChanged(MediaNotification mediaNotification)
	{
		// a is passed to the manager as a plain int, between the manager and the session.
		MediaNotificationManager.c((MediaNotificationManager) b, a,
		    (MediaSession) c, mediaNotification);
	}

	@Override
	public void run(MediaControllerImplBase mediaControllerImplBase)
	{
		MediaControllerStub.i(a, (SessionCommand) b,
		    (Bundle) c, mediaControllerImplBase);
	}

	@Override
	public void run(MediaSession.ControllerCb cb, int seq)
	{
		// On this path both b and c must hold Player.PositionInfo values. a is passed after them,
		// ahead of the callback.
		MediaSessionImpl.PlayerListener.m((Player.PositionInfo) b,
		    (Player.PositionInfo) c, a, cb, seq);
	}

	@Override
	public void run(MediaSession.ControllerInfo controller)
	{
		MediaSessionLegacyStub.b((MediaSessionLegacyStub) b, (MediaDescriptionCompat) c, a, controller);
	}

	@Override
	public void run(IMediaSession iSession, int seq)
	{
		// On this path b must be the controller and c a List.
		MediaControllerImplBase.k0((MediaControllerImplBase) b, a,
		    (List) c, iSession, seq);
	}

	public final int a;
	public final Object b;
	public final Object c;
}
