/*
 * Reports whether the active network is Wi-Fi, mobile or neither. ConnectivityManager is queried
 * again on each getType call, so no result is cached.
 */
package pl.lordator.player.communication;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkInfo {

    public Context context;


    public NetworkInfo(Context context) {
        // Keeps the application context, so holding this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public Type getType() {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // No active network, or one that is not connected, gives UNKNOWN, as do transports other
        // than Wi-Fi and mobile.
        boolean isWifi = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

        if (isWifi) {
            return Type.WIFI;
        }

        boolean isMobile = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

        if (isMobile) {
            return Type.MOBILE;
        }

        return Type.UNKNOWN;
    }

    public enum Type {
        WIFI, MOBILE, UNKNOWN
    }
}
