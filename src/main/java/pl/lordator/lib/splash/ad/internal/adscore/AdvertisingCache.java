/*
 * Caches the device advertising ID in a lazily created singleton. get() returns the in-memory
 * value first, then falls back to the value saved in AdPreference, and otherwise starts a one-shot
 * AsyncTask that asks Play services for the ID off the main thread. When that task finishes,
 * onPostExecute stores the result both in memory and in the preference store, so later get() calls
 * find it. The context is held weakly, and both task steps stop early if it has been cleared.
 */
package pl.lordator.lib.splash.ad.internal.adscore;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.lang.ref.WeakReference;

import pl.lordator.lib.splash.ad.internal.storage.AdPreference;

public class AdvertisingCache {
  private static AdvertisingCache instance;
  private final String TAG = AdvertisingCache.class.getSimpleName();
  private AdPreference appPreference;
  private String advertisingId;
  /**
   * An AsyncTask can be executed only once, so get() starts it only while its status is still
   * PENDING; this gives at most one fetch per cache instance.
   */
  private AsyncTask<Void, Void, String> readTask;
  private WeakReference<Context> contextRef;
  
  private AdvertisingCache(@NonNull Context context) {
    contextRef = new WeakReference<>(context);
    appPreference =  new AdPreference(contextRef.get());
    readTask = createTaskToReadId();
  }

  @NonNull
  private AsyncTask<Void, Void, String> createTaskToReadId() {
    // doInBackground runs on a worker thread and returns the ID or null; onPostExecute then
    // receives that value on the main thread.
    return new AsyncTask<Void, Void, String>() {
      @Override
      public String doInBackground(Void... params) {
        if (contextRef.get() == null) {
          Log.e(TAG, "In doInBackground context is null");
          return null;
        }
        String cachedAdvertisingId;
        // Each of the three caught exceptions leaves adInfo null, which the next block turns into
        // a null result.
        AdvertisingIdClient.Info adInfo = null;
        try {
          adInfo =
              AdvertisingIdClient.getAdvertisingIdInfo(contextRef.get().getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
          // no advertising info available, the id stays null
        } catch (GooglePlayServicesRepairableException e) {
          // no advertising info available, the id stays null
        } catch (IOException e) {
          // no advertising info available, the id stays null
        }

        try {
          // A null adInfo throws here and yields null. When limit-ad-tracking is on, the ID is
          // deliberately replaced by null.
          cachedAdvertisingId = (adInfo.isLimitAdTrackingEnabled()) ? null : adInfo.getId();
        } catch (NullPointerException e) {
          return null;
        }
        return cachedAdvertisingId;
      }

      @Override
      public void onPostExecute(String s) {
        if (appPreference == null || contextRef.get() == null) {
          Log.e(TAG, "In onPostExecute context or appPreference is null");
          return;
        }
        // A null result is also written to the preference store, replacing any value saved there
        // before.
        advertisingId = s;
        appPreference.setAdvertisementId(s);
      }
    };
  }

  /**
   * The context is used only on the first call; later calls return the existing instance and
   * ignore their argument.
   */
  public static AdvertisingCache getInstance(Context context) {
    if (instance == null) {
      instance = new AdvertisingCache(context);
    }
    return instance;
  }

  private boolean isAvailable() {
    return advertisingId != null && !TextUtils.isEmpty(advertisingId);
  }

  /**
   * The first call usually returns the stored preference value, possibly null or empty, because
   * execute() returns at once and the fetched ID arrives only later through onPostExecute.
   */
  public String get() {
    if (!isAvailable()) {
      advertisingId = appPreference.getAdvertisementId();
    }

    if (isAvailable()) {
      return advertisingId;
    }
    if (readTask.getStatus() == AsyncTask.Status.PENDING) {
      readTask.execute();
    }
    if (isAvailable()) {
      return advertisingId;
    }
    return advertisingId;
  }
}
