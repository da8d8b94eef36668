/*
 * Supplies the device advertising ID through a process-wide singleton. get() tries the in-memory
 * value, then the value saved in AdPreference, and only then starts a background read through
 * Google Play services. When that read finishes, its result is stored in both places. A call made
 * while the read is still running returns whatever the preference held, possibly null or empty.
 */
package pl.lordator.lib.sponsoring.internal.adscore;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.storage.AdPreference;

public class AdvertisingCache {
  private final String TAG = AdvertisingCache.class.getSimpleName();
  private static AdvertisingCache instance;
  private AsyncTask<Void, Void, String> readTask;
  private String advertisingId;
  private AdPreference appPreference;

  /**
   * Created lazily without synchronization; the context from the first call is the one kept for
   * the background read.
   */
  public static AdvertisingCache getInstance(Context context) {
    if (instance == null) {
      instance = new AdvertisingCache(context);
    }
    return instance;
  }

  private AdvertisingCache(@NonNull final Context context) {
    appPreference = new AdPreference(context);
    readTask = createTaskToReadId(context);
  }

  @NonNull
  private AsyncTask<Void, Void, String> createTaskToReadId(final Context context) {
    return new AsyncTask<Void, Void, String>() {

      @Override
      public String doInBackground(Void... voids) {
        if (context == null) {
          Log.e(TAG, "In doInBackground context is null");
          return null;
        }

        AdvertisingIdClient.Info adInfo = null;
        try {
          adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
          // the id stays unavailable
        } catch (GooglePlayServicesRepairableException e) {
          // the id stays unavailable
        } catch (IOException e) {
          // the id stays unavailable
        }
        // A failed read leaves adInfo null, so isLimitAdTrackingEnabled() throws
        // NullPointerException and null is returned; with ad tracking limited, null is returned as
        // well.
        String advertisingId = null;
        try {
          if (adInfo.isLimitAdTrackingEnabled()) {
            return null;
          }
          advertisingId = adInfo.getId();
        } catch (NullPointerException e) {
          // no advertising info was read
        }
        return advertisingId;
      }

      @Override
      public void onPostExecute(String devId) {
        // Runs on the main thread and passes the result to the preference even when it is null.
        if (appPreference != null && context != null) {
          advertisingId = devId;
          appPreference.setAdvertisementId(advertisingId);
        } else {
          Log.e(TAG, "In onPostExecute context or appPreference is null");
        }
      }
    };
  }

  private boolean isAvailable() {
    return advertisingId != null && !TextUtils.isEmpty(advertisingId);
  }

  public String get() {
    if (!isAvailable()) {
      advertisingId = appPreference.getAdvertisementId();
    }

    if (isAvailable()) {
      return advertisingId;
    }

    // An AsyncTask executes only once and readTask is never recreated, so the read is attempted at
    // most once per process; if it gives no ID, later calls return only what the preference holds.
    if (!isAvailable() && readTask.getStatus() == AsyncTask.Status.PENDING) {
      readTask.execute();
    }

    return advertisingId;

  }

}
