/*
 * Wraps Firebase Remote Config: it starts Firebase, fetches and activates remote values under a
 * timeout, and then reads typed values by key. fetchThenNotify starts a timer and a fetch, and
 * FetchCompleteListener calls finishFetch when the task completes or is cancelled. finishFetch
 * clears the memory configuration in ConfigValues, notifies the registered notifier and marks the
 * fetch finished. Every getter returns null unless the value came from the server, so callers can
 * fall back to their own defaults, and the list getters read one string and split it on '|'.
 */
package app.bootstrap;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.evrolio.logger.RingLogger;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.performance.FirebaseMetricType;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.configuration.remote.RemoteConfigNotifier;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.view.activity.main.RemoteConfigTimeout;

public final class RemoteConfigReader {
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * False while a fetch started by fetchThenNotify is running; set to true by finishFetch, which
     * runs on completion or cancellation.
     */
    public boolean fetchFinished;
    /**
     * Replaced by a new timeout on each fetchThenNotify; finishFetch and the listeners cancel it.
     */
    public RemoteConfigTimeout fetchTimeout;
    public RemoteConfigNotifier notifier;
    /**
     * Cancelled by FetchCompleteListener instances whose kind is not 0.
     */
    public RemoteConfigTimeout activateTimeout;

    public RemoteConfigReader(Context context) {
        new AppSettingsProvider(context);
        this.notifier = null;
        this.fetchFinished = false;
        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;
        // A minimum fetch interval of 0 lets every fetch reach the server instead of reusing a
        // cached result, and a single fetch gives up after 5 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(5L).setMinimumFetchIntervalInSeconds(0L).build();
        RingLogger.info("Create RemoteConfigReader and setConfigSettingsAsync", LogCategories.remoteConfigCategory);
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    public static void logFetchResult(Task task) {
        if (task.isSuccessful()) {
            RingLogger.info("Fetch Remote config succeed", LogCategories.remoteConfigCategory);
        } else {
            RingLogger.error("Fetch Remote config failed: " + task.getException(), LogCategories.remoteConfigCategory);
        }
    }

    // Only values delivered by the remote source (source 2) are returned
    public final FirebaseRemoteConfigValue getConfigValue(String str) {
        FirebaseRemoteConfigValue firebaseRemoteConfigValue = this.remoteConfig.getValue(str);
        // A key that has only an in-app default or static value therefore yields null here, and
        // every typed getter passes that null on.
        if (firebaseRemoteConfigValue.getSource() != 2) {
            firebaseRemoteConfigValue = null;
        }
        return firebaseRemoteConfigValue;
    }

    public final void finishFetch() {
        // The order is: save the metric started in fetchThenNotify, clear the memory configuration
        // in ConfigValues, notify, cancel the timer, and only then mark the fetch finished. The
        // flag is therefore still false while the notifier runs.
        FirebasePerformance.saveMetric(FirebaseMetricType.REMOTE_CONFIG);
        ConfigValues.instance.cleanMemoryConfiguration();
        RemoteConfigNotifier remoteConfigNotifier = this.notifier;
        if (remoteConfigNotifier != null) {
            remoteConfigNotifier.onFetchFinish();
        }
        RemoteConfigTimeout remoteConfigTimeout = this.fetchTimeout;
        if (remoteConfigTimeout != null) {
            remoteConfigTimeout.cancelTimeout();
        }
        this.fetchFinished = true;
    }

    public void fetchThenNotify() {
        // Resetting the flag first means anyone checking fetchFinished sees false until this new
        // fetch ends.
        this.fetchFinished = false;
        RingLogger.info("RemoteConfig fetch Then Notify", LogCategories.remoteConfigCategory);
        FirebasePerformance.startMeasureMetric(FirebaseMetricType.REMOTE_CONFIG);
        // The timeout object and its task are created before the fetch starts, so a timer already
        // exists for the listeners to cancel.
        RemoteConfigTimeout remoteConfigTimeout = new RemoteConfigTimeout(6);
        this.fetchTimeout = remoteConfigTimeout;
        remoteConfigTimeout.createTimer(new RemoteConfigTimeoutTask(this, 0));
        // fetchAndActivate completes whether or not the fetch succeeds, so the kind 0 listener
        // runs on both success and failure, while cancellation goes to the kind 1 listener.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(this, 0)).addOnCanceledListener(new FetchCompleteListener(this, 1));
    }

    public Boolean getBoolean(String str) {
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        return Boolean.valueOf(configValue.asBoolean());
    }

    public Double getDouble(String str) {
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        return Double.valueOf(configValue.asDouble());
    }

    public Integer getInt(String str) {
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        // The long is narrowed to int by keeping its low 32 bits, so 4294967297 becomes 1 and
        // 2147483648 becomes -2147483648.
        return Integer.valueOf((int) configValue.asLong());
    }

    public List<Boolean> getListBoolean(String str) {
        ArrayList arrayList = new ArrayList();
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        // An empty string gives null rather than an empty list, the same result as a missing key.
        if (TextUtils.isEmpty(asString)) {
            return null;
        }
        for (String str2 : asString.split("\\|")) {
            // Boolean.parseBoolean accepts only "true", ignoring case, so "true| FALSE |yes"
            // yields true, false, false.
            arrayList.add(Boolean.valueOf(Boolean.parseBoolean(str2.trim())));
        }
        return arrayList;
    }

    public List<Double> getListDouble(String str) {
        ArrayList arrayList = new ArrayList();
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        if (TextUtils.isEmpty(asString)) {
            return null;
        }
        for (String str2 : asString.split("\\|")) {
            try {
                arrayList.add(Double.valueOf(Double.parseDouble(str2.trim())));
            } catch (NumberFormatException e) {
                RingLogger.error("Fail parsing ListDouble configuration field: " + str + " error: " + e, LogCategories.remoteConfigCategory);
            }
        }
        return arrayList;
    }

    public List<Integer> getListInteger(String str) {
        ArrayList arrayList = new ArrayList();
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        if (TextUtils.isEmpty(asString)) {
            return null;
        }
        // split drops trailing empty entries, so "1|2|" gives 1 and 2. An inner empty entry, as in
        // "1||2", fails to parse and is skipped.
        for (String str2 : asString.split("\\|")) {
            try {
                arrayList.add(Integer.valueOf(Integer.parseInt(str2.trim())));
            } catch (NumberFormatException e) {
                RingLogger.error("Fail parsing ListInteger configuration field: " + str + " error: " + e, LogCategories.remoteConfigCategory);
            }
        }
        return arrayList;
    }

    public List<Long> getListLong(String str) {
        ArrayList arrayList = new ArrayList();
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        if (TextUtils.isEmpty(asString)) {
            return null;
        }
        for (String str2 : asString.split("\\|")) {
            try {
                arrayList.add(Long.valueOf(Long.parseLong(str2.trim())));
            } catch (NumberFormatException e) {
                // Unlike the other list getters, this one logs its failures under the Firebase
                // category.
                RingLogger.error("Fail parsing ListLong configuration field: " + str + ", error:" + e, LogCategories.firebaseCategory);
            }
        }
        return arrayList;
    }

    public List<String> getListString(String str) {
        ArrayList arrayList = new ArrayList();
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        if (TextUtils.isEmpty(asString)) {
            return null;
        }
        for (String str2 : asString.split("\\|")) {
            // Entries are trimmed but kept even when empty, so "a| |b" gives a, an empty string
            // and b.
            arrayList.add(str2.trim());
        }
        return arrayList;
    }

    public Long getLong(String str) {
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        return Long.valueOf(configValue.asLong());
    }

    public String getString(String str) {
        FirebaseRemoteConfigValue configValue = getConfigValue(str);
        if (configValue == null) {
            return null;
        }
        String asString = configValue.asString();
        // A value made only of whitespace counts as missing, but a non-blank value is returned
        // untrimmed, so " a " keeps its spaces.
        if (TextUtils.isEmpty(asString.trim())) {
            return null;
        }
        return asString;
    }

    public void setRemoteConfigNotifier(RemoteConfigNotifier remoteConfigNotifier) {
        // Only fetches that finish after this call reach the new notifier; a fetch that finished
        // earlier can be seen through fetchFinished instead.
        this.notifier = remoteConfigNotifier;
    }
}
