/*
 * Handler callback that forwards each message to one of two owner types and returns their result,
 * telling the Handler whether the message was handled. Selector 0 expects b to be a flush-queue
 * handler, and any other value expects a legacy controller callback.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class u0_2 implements Handler.Callback
{
	public u0_2(Object owner, int i)
	{
		a = i;
		b = owner;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		switch (a)
		{
			case 0:
				return MediaControllerImplBase.FlushCommandQueueHandler.a((MediaControllerImplBase.FlushCommandQueueHandler) b, message);
			default:
				return MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) b, message);
		}
	}

	// Selects which target call is made.
	public final int a;
	public final Object b;
}
