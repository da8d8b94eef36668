/*
 * Handles expiry of the owner's remote config timers: kind 0 is the fetch timer and any other kind
 * is the activation timer.
 */
package app.bootstrap;

import androidx.annotation.NonNull;

import com.evrolio.logger.RingLogger;

import pl.lordator.android.lib.apptemplate.view.activity.main.RemoteConfigTimeout;

/**
 *  A {@link Runnable} to be invoked if the timer expires.
 */
public final class RemoteConfigTimeoutTask implements Runnable
{
    @NonNull
    public final RemoteConfigReader owner;

    public final int kind; // 0 for fetch, 1 for activation

    public RemoteConfigTimeoutTask(@NonNull final RemoteConfigReader owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                RingLogger.error("RemoteConfig fetch timeout reached", LogCategories.remoteConfigCategory);
                // The new activation timer starts before activate is called, so if activation
                // never completes, the kind 1 task ends the fetch.
                this.owner.activateTimeout = new RemoteConfigTimeout(2);
                this.owner.activateTimeout.createTimer(new RemoteConfigTimeoutTask(this.owner, 1));
                this.owner.remoteConfig.activate()
                        .addOnCompleteListener(new FetchCompleteListener(this.owner, 2));
                break;
            default:
                RingLogger.error("RemoteConfig activate timeout reached", LogCategories.remoteConfigCategory);
                // Reached for every kind other than 0, not only for 1.
                this.owner.finishFetch();
        }
    }
}
