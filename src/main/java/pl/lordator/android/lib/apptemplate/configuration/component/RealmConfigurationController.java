/*
 * Prepares the Realm database at startup: it deletes a leftover file, builds a default
 * configuration with a schema version and migration, and opens it once so that failures show at
 * once. If opening throws, the default switches to a freshly named database without compaction,
 * the failed file is deleted and the stack trace is sent as an analytics event. A launch counter
 * kept in shared preferences then picks the maintenance step. The three @Inject fields are set
 * after construction, so initialize() relies on injection having finished.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;

import java.io.File;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;
import pl.lordator.android.lib.toolkit.basic.L;

public class RealmConfigurationController implements ConfigurationController {

    private static final String FLOW = "REALM";

    /**
     * Counters 10, 20 and so on leave remainder 0 and start cleaning; 11, 21 and so on leave 1 and
     * start compaction, so the two jobs never share a launch.
     */
    private static final int CLEAR_DATABASE_POSITION = 10;

    private static final String KEY_PREFERENCES_NAME = "realmConfiguration";

    private static final String KEY_PREFERENCES_APP_COUNTER = "appCounter";

    @NonNull
    private final Application application;

    /**
     * Field-injected after the constructor runs; null until then.
     */
    @Inject
    OnetAnalytics analytics;

    @Inject
    OldEntitiesRemover entitiesRemover;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    public RealmConfigurationController(@NonNull Application application) {
        this.application = application;
    }

    @Override
    public void initialize() {
        long timeStart = System.currentTimeMillis();
        // Removes the old realm DB file
        removeDbFile("relam1");

        // Realm must be initialised with the context before any configuration is built or opened.
        Realm.init(application);
        RealmConfiguration realmConfiguration = createRealmConfiguration(appSettingsProvider.getRealmDatabaseName(), true);
        try {
            Realm.setDefaultConfiguration(realmConfiguration);
            // Opening the default instance forces the file to be opened and migrated here, inside
            // the try, instead of at first use elsewhere.
            Realm.getDefaultInstance();
        } catch (Exception | RealmError e) {
            L.flow(FLOW).e("", e);
            handleException(e, realmConfiguration);
        }
        printRealmInfo();
        int counter = getAppLaunchCounter();
        // Example: a stored count of 9 becomes 10, remainder 0, so cleaning runs; the next launch
        // gives 11, remainder 1, so compaction runs; launches 12 to 19 do neither.
        int mod = counter % CLEAR_DATABASE_POSITION;
        if (mod == 0) {
            startRemoverOnCreate();
        }
        if (mod == 1) {
            compactRealm();
        }
        long timeStop = System.currentTimeMillis() - timeStart;
    }

    private void handleException(Throwable throwable, RealmConfiguration realmConfiguration) {
        // The new default is set before the old file is deleted, and it gets no compaction on
        // launch.
        Realm.setDefaultConfiguration(createRealmConfiguration(appSettingsProvider.createNewRealmDatabaseName(), false));
        // Only the failed file's name is used, resolved in the app's files directory.
        removeDbFile(realmConfiguration.getRealmFileName());
        Event event = Event.builder()
                .name("DEV_REALM_EXCEPTION")
                .parameter("EXCEPTION", Log.getStackTraceString(throwable))
                .build();
        analytics.trackEvent(event);
    }

    private RealmConfiguration createRealmConfiguration(String databaseName, boolean compactOnLaunch) {
        // Schema version 5 pairs with RealmMigration for upgrading older files; queries and writes
        // are allowed on the UI thread.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(databaseName)
                .schemaVersion(5)
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .migration(new RealmMigration());
        if (compactOnLaunch) {
            builder.compactOnLaunch();
        }
        return builder.build();
    }

    private void compactRealm() {
        L.flow(FLOW).w("Database compacting");
        RealmConfiguration defaultConfiguration = Realm.getDefaultConfiguration();
        // Without a default configuration there is nothing to compact.
        if (defaultConfiguration != null) {
            Realm.compactRealm(defaultConfiguration);
        }
        printRealmInfo();
    }

    private void printRealmInfo() {
        RealmConfiguration realmConfiguration = Realm.getDefaultConfiguration();
        if (realmConfiguration != null) {
            // Reads the size of the default realm file and its open instance count
            File file = new File(application.getFilesDir(), realmConfiguration.getRealmFileName());
            file.length();
            Realm.getGlobalInstanceCount(realmConfiguration);
        }
    }

    private void removeDbFile(@NonNull String realmFileName) {
        // Any failure while checking or deleting is logged and swallowed, so startup goes on.
        try {
            File file = new File(application.getFilesDir(), realmFileName);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            L.flow(FLOW).e("", e);
        }
    }

    private void startRemoverOnCreate() {
        L.flow(FLOW).w("Database cleaning");
        RealmExecution.doExecute(realm -> removeEntitiesOnStart(realm));
        printRealmInfo();
    }

    private void removeEntitiesOnStart(Realm realm) {
        entitiesRemover.tryRemoveOnStart(realm, null);
    }

    private int getAppLaunchCounter() {
        SharedPreferences sharedPreferences = application.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first launch stores and returns 1; apply() writes in
        // the background and does not wait.
        int counter = sharedPreferences.getInt(KEY_PREFERENCES_APP_COUNTER, 0) + 1;
        sharedPreferences.edit().putInt(KEY_PREFERENCES_APP_COUNTER, counter).apply();
        return counter;
    }

}
