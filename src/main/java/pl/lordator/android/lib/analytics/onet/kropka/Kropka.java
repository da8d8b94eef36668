/*
 * Builds analytics hit URLs from device, network, focus and timing data and sends them as HTTP GET
 * requests through one shared OkHttp client. A lazily created singleton holds the configuration
 * set through its setters. initialize should run before the first getInstance, because the
 * constructor reads the device ID only when the static context is already set. Start and stop
 * pairs store a start time in milliseconds and, on stop, send the elapsed time as one parameter.
 * Focus callbacks drive two timers: one records the last focused second, the other sends a
 * periodic presence hit. Every hit passes through sendRequest, which either appends it to an
 * in-memory FIFO drained by a background thread or starts one thread per request.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Kropka {

    private static final String TAG = Kropka.class.getSimpleName();

    private static final String VERSION = "1.0";

    /**
     * Already percent-encoded separator placed between the parts of a single parameter value, so
     * it lands in the URL without further escaping, as in width SEPARATOR height.
     */
    private static final String SEPARATOR = "%7C";

    private static final int RESPONSE_CODE_OK = 200;

    public final String VE = "AppEffectivnessEvent";

    public String Dx = null;

    public String PU = null;

    /**
     * Start times in milliseconds keyed by action identifier. The map is static, so every caller
     * shares it, and an entry lives from the first start until a stop that sends it.
     */
    private static HashMap<String, Long> pendingActionTimeIds = new HashMap<>();

    /**
     * Lazy singleton: the first call runs the private constructor, which captures device data
     * once. Later calls return that same object, even if initialize supplies a new context
     * afterwards.
     */
    public static synchronized Kropka getInstance() {
        if (instance == null)
            instance = new Kropka();
        return instance;
    }

    private static void debug(String string) {
    }

    public void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
        }
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns null unless both coordinates have been set, because each defaults to NaN. The result
     * is "lat%7Clon", for example 52.2%7C21.0.
     */
    private String getLocationParam() {
        if (java.lang.Double.isNaN(latitude) || java.lang.Double.isNaN(longitude))
            return null;
        return "" + latitude + SEPARATOR + longitude;
    }

    /**
     * Milliseconds since the last gotFocus call, sent as VR by the minute-by-minute presence hit.
     */
    private String getTimeSinceFocus() {
        return Long.toString(timestamp() - gotFocusTime);
    }

    /**
     * Two current-time readings, then the lostFocusTime left from the previous focus session, or
     * an empty third part when no tick has been recorded yet (value 0).
     */
    private String getFocusTimestamps() {
        return "" + timestamp() + SEPARATOR + System.currentTimeMillis() + SEPARATOR + ((lostFocusTime > 0) ? Long.toString(lostFocusTime) : "");
    }

    /**
     * Uses the system display metrics, so no context is needed. An example result is 1080%7C2400.
     */
    private String getScreenSizeParam() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return "" + metrics.widthPixels + SEPARATOR + metrics.heightPixels;
    }

    /**
     * Builds the shared query tail. VG appears only when includeLocation is set and a location
     * exists. CL, C1 (epoch seconds), RT and VL appear only when addCommons is set. TOP and TWIFI
     * are appended on every call, empty when the context or service is missing.
     */
    private String commonParams(boolean includeLocation, boolean addCommons) {
        String result = "";

        if (includeLocation) {
            String location = getLocationParam();
            if (location != null) {
                result += "&VG=" + location;
            }
        }

        if (addCommons) {
            result += "&CL=" + VERSION;
            result += "&C1=" + System.currentTimeMillis() / 1000L;
            result += "&RT=" + recordType;
            result += "&VL=" + platformType;
        }

        // The carrier name stays empty when there is no context, no TelephonyManager, or a blank
        // name.
        String operatorName = "";
        if (context != null) {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telMgr != null) {
                operatorName = telMgr.getNetworkOperatorName();
                if (operatorName == null || operatorName.length() <= 0)
                    operatorName = "";
                else
                    operatorName = urlencode(operatorName);
            }
        }
        result += "&TOP=" + urlencode(operatorName);

        // TWIFI is "1" when Wi-Fi is connected, "0" when it is not, and empty when no Wi-Fi
        // network info is available.
        String isWifiConnected = "";
        if (context != null) {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    isWifiConnected = networkInfo.isConnected() ? "1" : "0";
                }
            }
        }

        result += "&TWIFI=" + isWifiConnected;

        return result;
    }

    //dv ;appVersion ;build_android_version ;branding ;n_devc
    //&DV=dv/appVersion/build_android_version/<branding>/<n_devc>
    private String getFullDV() {
        // The first three parts are always present, so a null value is concatenated as the text
        // "null". With DV "app", version "2.1", Android "10", no branding and DEVC "Pixel", the
        // result is "app/2.1/10/Pixel".
        String result = DV + "/" + APPVERSION + "/" + ANDROID_VERSION;
        if (branding != null && branding.length() > 0)
            result += "/" + branding;
        if (DEVC != null)
            result += "/" + DEVC;
        return result;
    }

    //dv; branding; appVersion; OS version; n_devc
    //&DV=<dv>/<branding>/<appVersion>/<OS version>/<n_devc>
    private String getFullSpeedDV() {
        // Unlike getFullDV, each part after DV is skipped when null, and OSVERSION here is the
        // encoded Build release read in the constructor.
        String result = DV;

        if (branding != null && branding.length() > 0)
            result += "/" + branding;

        if (APPVERSION != null)
            result += "/" + APPVERSION;

        if (OSVERSION != null)
            result += "/" + OSVERSION;

        if (DEVC != null)
            result += "/" + DEVC;

        return result;
    }

    /**
     * Static, so it is shared with the singleton. The constructor and the TOP, TWIFI and VM
     * parameters read it, and each degrades to empty output while it is null.
     */
    private static Context context = null;

    private static Kropka instance = null;

    /**
     * Stores the context before obtaining the instance, so a first-time construction can read
     * ANDROID_ID into visitorId.
     */
    public static Kropka initialize(@NonNull Context appContext) {
        Kropka.context = appContext;
        return Kropka.getInstance();
    }

    /**
     * Checked by sendRequest when the queue is off, and by the queue thread before each send.
     * While false, direct hits are dropped and queued ones wait.
     */
    private boolean enabled = true;
    private String DV = null;
    private String DEVC = null;
    private String APPVERSION = null;
    private String OSVERSION = null;
    private String ANDROID_VERSION = null;
    /**
     * Sent as Ei by the article, gallery and video hits.
     */
    private String ABIdentifier = "portal";
    private String eventId = null;
    private String branding = null;
    private String visitorId = null;
    /**
     * Static target prefix that every URL starts with. Changed only through setHost, which keeps
     * the trailing '?' so parameters can follow directly.
     */
    private static String HOST = "http://stats.example/_s/kropka/1?";
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;
    private String deviceInfo = null;
    private String osInfo = null;
    private String screenSize = null;
    private final String clientVersion = VERSION;
    private final String cacheBuster = "antycache";
    private String recordType = "PerfEvent";
    private final String platformType = "mobile";
    /**
     * Written by the one-second timer while focused, so after lostFocus it holds the last tick,
     * within a second of the real moment focus was lost.
     */
    private long lostFocusTime = 0;
    private long gotFocusTime = 0;
    private Timer lostFocusTimer = null;
    private Timer hasFocusTimer = null;
    /**
     * Governs only where sendRequest puts a hit. The drain thread, once started, keeps running
     * even after this is set back to false.
     */
    private boolean queueEnabled = false;
    private Thread queueThread = null;
    private ArrayList<String> queue = new ArrayList<String>();
    /**
     * These start times use 0 to mean not running. Each stop method sends only when its value is
     * positive and then resets it, so a second stop without a new start sends nothing.
     */
    private long launchTime = 0;
    private long backgroundTime = 0;
    private long videoTime = 0;

    private OkHttpClient client;

    public void setABIdentifier(String string) {
        ABIdentifier = string;
    }

    public void setVI(String string) {
        visitorId = string;
    }

    public void startLaunchTimeLog() {
        launchTime = System.currentTimeMillis();
    }

    /**
     * Sends TINIT, the milliseconds between startLaunchTimeLog and now.
     */
    public void stopLaunchTimeLog() {
        if (launchTime > 0) {
            sendRequest(urlForTime("TINIT", launchTime));
            launchTime = 0;
        }
    }

    public void startBackgroundTimeLog() {
        backgroundTime = System.currentTimeMillis();
    }

    public void stopBackgroundTimeLog() {
        if (backgroundTime > 0) {
            sendRequest(urlForTime("TRES", backgroundTime));
            backgroundTime = 0;
        }
    }

    public void startVideoTimeLog() {
        videoTime = System.currentTimeMillis();
    }

    public void stopVideoTimeLog() {
        if (videoTime > 0) {
            sendRequest(urlForTime("TV", videoTime));
            videoTime = 0;
        }
    }

    //keeps the first start time for an identifier until the matching stop
    public void startActionTimeLog(String identifier) {
        if (pendingActionTimeIds.get(identifier) == null)
            pendingActionTimeIds.put(identifier, System.currentTimeMillis());
    }

    /**
     * Sends TR with the elapsed time for that identifier and removes the entry so a later start
     * can record a fresh time. An identifier that was never started sends nothing.
     */
    public void stopActionTimeLog(String identifier) {
        if (pendingActionTimeIds.get(identifier) != null) {
            long start = pendingActionTimeIds.get(identifier);
            if (start > 0) {
                sendRequest(urlForTime("TR", start));
                pendingActionTimeIds.remove(identifier);
            }
        }
    }

    /**
     * Returns null for a start of 0 or less, which sendRequest ignores. With a start at 1000 ms
     * and now at 1250 ms, the tail is "&TINIT=250" when param is TINIT.
     */
    private String urlForTime(String param, long startTime) {
        if (startTime > 0) {
            return HOST + "DV=" + getFullSpeedDV() + commonParams(false, true) + "&" + param + "=" + (System.currentTimeMillis() - startTime);
        }
        return null;
    }



    //===== LIFECYCLE =====

    public synchronized void gotFocus() {
        // Recorded before anything else so that the presence hits measure VR from this call.
        gotFocusTime = timestamp();

        // Created only when absent, so repeated gotFocus calls without lostFocus do not stack
        // timers. The first tick comes after one second, so the got_focus hit below still sees the
        // previous session's lostFocusTime.
        if (lostFocusTimer == null) {
            lostFocusTimer = new Timer();
            lostFocusTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    lostFocusTime = timestamp();
                }
            }, 1000, 1000);

        }

        // Sends a has_focus hit every 60 seconds while focused, starting 60 seconds after focus,
        // with VR carrying the time since gotFocus.
        if (hasFocusTimer == null) {
            hasFocusTimer = new Timer();
            hasFocusTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    String url = HOST + "DV=" + getFullDV() + "&RT=AppEvent&VE=has_focus&VI=" + visitorId + "&VR=" + getTimeSinceFocus() + "&VW=" + getScreenSizeParam() + commonParams(true, false);
                    sendRequest(url);
                }
            }, 60000, 60000);
        }

        // VT carries the previous lostFocusTime, letting the receiver relate this focus to the end
        // of the last one.
        String url = HOST + "DV=" + getFullDV() + "&RT=AppEvent&VE=got_focus&VI=" + visitorId + "&VP=" + deviceInfo + "&VO=" + osInfo + "&VM=" + getNetworkOperatorParam() + "&VS=" + screenSize + "&VT=" + getFocusTimestamps() + commonParams(true, false);
        sendRequest(url);
    }

    /**
     * Splits the first three characters from the rest, so "26001" becomes "260%7C01". Codes of
     * three characters or fewer pass through unsplit, and a missing code gives an empty string.
     */
    private String getNetworkOperatorParam() {
        String operatorCode = "";
        if (context != null) {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telMgr != null) {
                operatorCode = telMgr.getNetworkOperator();
                if (operatorCode == null || operatorCode.length() <= 0)
                    operatorCode = "";
                else if (operatorCode.length() > 3)
                    operatorCode = operatorCode.substring(0,3)+SEPARATOR + operatorCode.substring(3);

            }
        }
        return operatorCode;
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so both are also set to null, which lets
     * the next gotFocus build new ones.
     */
    public synchronized void lostFocus() {
        if (lostFocusTimer != null) {
            lostFocusTimer.cancel();
            lostFocusTimer = null;
        }
        if (hasFocusTimer != null) {
            hasFocusTimer.cancel();
            hasFocusTimer = null;
        }
    }

    /**
     * Page-view hit: C1 is epoch seconds, and the uuid is inserted as given.
     */
    public void enteredDetailWithArticleUUId(String uuid) {
        String url = HOST + "Ei=" + ABIdentifier + "&RT=AppEvent" + "&Pu=" + uuid + "&VE=AppPVEvent&DV=" + getFullDV() + "&VI=" + visitorId +"&C1="+System.currentTimeMillis()/1000L;
        sendRequest(url);
    }

    public void showingGalleryImageWithArticleUUId(String uuid, String imageId, int index, int total) {
        // DX packs the gallery position, for example "abc,img7,2,10" for image img7 at index 2 of
        // 10 in article abc.
        String photoInfo = uuid + "," + imageId + "," + index + "," + total;
        String url = HOST + "Ei=" + ABIdentifier + "&RT=AppEvent" + "&Pu=" + uuid + "&DX=" + photoInfo + "&VE=AppEffectivnessEvent&DV=" + getFullDV() + "&VI=" + visitorId+"&C1="+System.currentTimeMillis()/1000L;
        sendRequest(url);
    }

    public void enteredVideoWithArticleUUId(String uuid, String videoInfo) {
        String url = HOST + "Ei=" + ABIdentifier + "&RT=AppEvent" + "&Pu=" + uuid + "&DX=" + videoInfo + "&VE=AppEffectivnessEvent&DV=" + getFullDV() + "&VI=" + visitorId+"&C1="+System.currentTimeMillis()/1000L;
        sendRequest(url);
    }

    /**
     * Private: instances come only from getInstance. Device model, OS release, manufacturer and
     * display language are URL-encoded once here and reused by every later hit.
     */
    private Kropka() {
        DEVC = urlencode(Build.MODEL);
        OSVERSION = urlencode(Build.VERSION.RELEASE);
        deviceInfo = urlencode(Build.MANUFACTURER) + SEPARATOR + urlencode(Build.MODEL);
        osInfo = "Android" + SEPARATOR + Build.VERSION.RELEASE + SEPARATOR + urlencode(Locale.getDefault().getDisplayLanguage());
        // Captured once, while the got_focus hit uses this value. Presence hits call
        // getScreenSizeParam again each time instead.
        screenSize = getScreenSizeParam();

        // Runs only when initialize set the context before the first getInstance. Otherwise
        // visitorId stays null until setVI is called.
        if (context != null)
            visitorId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        lostFocusTime = 0;
        gotFocusTime = 0;

        // In-memory cookie store accepting all cookies, so cookies set by the stats host are
        // returned on later requests made by this client in the same process.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .build();
    }

    private long timestamp() {
        return System.currentTimeMillis();
    }

    public void setDV(String value) {
        DV = value;
    }

    public void setPU(String value) {
        PU = value;
    }

    public void setEi(String value) {
        eventId = value;
    }

    public void setBranding(String value) {
        branding = value;
    }

    public void setAppVersion(String value) {
        APPVERSION = value;
    }

    public void setAndroidVersion(String value) {
        ANDROID_VERSION = value;
    }

    /**
     * Passing NaN for either coordinate removes VG from later hits.
     */
    public void setLocation(double lat, double lon) {
        latitude = lat;
        longitude = lon;
    }

    //update the host URL
    public void setHost(String value) {
        if (!TextUtils.isEmpty(value))
            updateHost(value);
    }

    public void setDx(String value) {
        Dx = value;
    }

    /**
     * Requires a non-empty string, since charAt(length - 1) would throw on an empty one; setHost
     * checks this first.
     */
    private void updateHost(String host) {
        HOST = host.charAt(host.length() - 1) != '?' ? host + "?" : host;
    }

    public String getDV() {
        return DV;
    }

    public String getABIdentifier() {
        return ABIdentifier;
    }

    public String getVI() {
        return visitorId;
    }

    public String getBranding() {
        return branding;
    }

    /**
     * Returns null for null input. If UTF-8 were unsupported, the text would be returned unencoded
     * after the stack trace is printed.
     */
    private static String urlencode(String s) {
        if (s != null) {
            try {
                s = URLEncoder.encode(s, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Only the first enable starts the drain thread. Disabling later just routes new hits to
     * direct sending, while the thread keeps draining whatever is already queued.
     */
    public void setQueueEnabled(boolean enabled) {
        synchronized (this) {
            queueEnabled = enabled;
            if (queueEnabled && queueThread == null) {
                queueThread = new Thread(new Runnable() {
                    public void run() {
                        // The loop runs as long as the queueThread field still points at this
                        // thread.
                        while (Thread.currentThread() == queueThread) {
                            if (isEnabled()) {
                                String nextRequest = null;
                                // Takes the oldest entry under the queue lock, so queueRequest can
                                // append from other threads at the same time. At most one request
                                // leaves per pass.
                                synchronized (queue) {
                                    if (queue.size() > 0) {
                                        nextRequest = queue.get(0);
                                        queue.remove(0);
                                    }
                                }
                                if (nextRequest != null) {
                                    debug("queue (out): " + nextRequest);
                                    sendRequestNow(nextRequest);
                                }
                            }
                            Thread.yield();
                            try {
                                // Pauses about 100 ms per pass, so a backlog drains at roughly ten
                                // requests a second. An interrupt only shortens one pause.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                });
                queueThread.start();
            }
        }
    }

    public synchronized boolean isQueueEnabled() {
        return queueEnabled;
    }

    private void queueRequest(String urlString) {
        debug("queue (in): " + urlString);
        synchronized (queue) {
            queue.add(urlString);
        }
    }

    /**
     * A null URL is skipped. With the queue on, the hit is queued even while disabled. With it
     * off, the hit is sent at once if enabled and otherwise dropped.
     */
    private void sendRequest(String urlString) {
        if (urlString != null) {
            if (isQueueEnabled())
                queueRequest(urlString);
            else
            if (isEnabled())
                sendRequestNow(urlString);
        }
    }

    /**
     * Each call starts its own thread, so requests may finish in any order. The caller never
     * learns the outcome: an IOException is only logged, and a non-200 status is passed to debug.
     */
    private void sendRequestNow(String urlString) {

        (new Thread(() -> {
            debug(urlString);

            try {
                Request request = new Request.Builder()
                        .url(urlString)
                        .build();

                // execute blocks this worker thread until the response headers arrive.
                Response response = client.newCall(request).execute();

                if (response.code() != RESPONSE_CODE_OK) {
                    debug("response status code: " + response.code() + ", url: " + urlString);
                }

                // Closing the body releases the connection back to OkHttp's pool.
                response.body().close();

            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
        )).start();
    }


}
