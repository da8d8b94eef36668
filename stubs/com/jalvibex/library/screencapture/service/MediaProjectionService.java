// Stand-in for the foreground service of the com.jalvibex bug-report SDK that keeps a screen recording alive (outside
// code, not served): only the members the tree calls. The recording itself is made by the tree's capture classes.
package com.jalvibex.library.screencapture.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public class MediaProjectionService extends Service {
    private static final String CHANNEL_ID = "jalvibex_recording";
    private static final int NOTIFICATION_ID = 0x4a4d;
    private static final String ACTION_START = "com.jalvibex.library.action.START_RECORDING";
    private static final String ACTION_KEEP = "com.jalvibex.library.action.KEEP_RECORDING";

    /** The intent that keeps a running service (the recording goes on in the background). */
    public static Intent a(Context context) {
        return new Intent(context, MediaProjectionService.class).setAction(ACTION_KEEP);
    }

    /** The intent that starts the service for a new recording. */
    public static Intent b(Context context) {
        return new Intent(context, MediaProjectionService.class).setAction(ACTION_START);
    }

    /** The intent that names the service to stop. */
    public static Intent c(Context context) {
        return new Intent(context, MediaProjectionService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Jalvibex", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("Jalvibex")
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
