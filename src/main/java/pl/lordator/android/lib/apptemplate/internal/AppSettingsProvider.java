/*
 * Keeps the app's small persistent settings in one private SharedPreferences file: the saved
 * version code and name, a push version, the first-launch flag and the index behind the local
 * database file name. Each getter reads with a default. Each setter writes through apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppVersion;

public class AppSettingsProvider {

    public static final String KEY_APP_VERSION = "app_version";

    private static final String KEY_PUSH_VERSION = "push_version";

    /**
     * Database index used when none has been stored yet.
     */
    private static final int REALM_VERSION = 1;

    public static final String KEY_APP_VERSION_NAME = "app_version_name";

    public static final String KEY_FIRST_LAUNCH_PRESENTED = "app_first_launch_presented";

    public static final String PREFERENCE_FILE = "apptemplate_prefenrces_provider";

    private static final String KEY_REALM_DB_FILE_PREFIX = "db_";

    private static final String KEY_REALM_DB_FILE_EXT = ".realm";

    private static final String KEY_REALM_DB = "realm";

    @NonNull
    private final SharedPreferences sharedPreferences;

    @NonNull
    private final Context context;

    /**
     * Uninitialized in this case means that no app version code has been saved yet.
     *
     * @return true if the app was uninitialized otherwise false
     */
    public boolean isFreshInstall() {
        // Zero is both the read default and the value cleanAppVersion writes, so clearing the
        // version makes this report a fresh install again.
        return readSavedAppVersionCode() == 0;
    }

    @Inject
    public AppSettingsProvider(@NonNull Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // Both fields are assigned before this call, so AppVersion receives a provider whose
        // preferences are already open.
        AppVersion.INSTANCE.initialize(this.context, this);
    }

    public int getPushVersion() {
        return sharedPreferences.getInt(KEY_PUSH_VERSION, 0);
    }

    public void setPushVersion(int version) {
        sharedPreferences.edit().putInt(KEY_PUSH_VERSION, version).apply();
    }

    public int readSavedAppVersionCode() {
        return sharedPreferences.getInt(KEY_APP_VERSION, 0);
    }

    public void saveAppVersionCode(int code) {
        sharedPreferences.edit().putInt(KEY_APP_VERSION, code).apply();
    }

    public void cleanAppVersion() {
        sharedPreferences.edit().putInt(KEY_APP_VERSION, 0).apply();
    }

    public String readSavedVersionName() {
        return sharedPreferences.getString(KEY_APP_VERSION_NAME, "");
    }

    public void saveAppVersionName(String name) {
        sharedPreferences.edit().putString(KEY_APP_VERSION_NAME, name).apply();
    }

    public boolean isFirstLaunchPresented() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_PRESENTED, false);
    }

    public void saveFirstLaunchPresented() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH_PRESENTED, true).apply();
    }

    @NonNull
    public String getRealmDatabaseName() {
        return getRealmDatabaseName(sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION));
    }

    @NonNull
    public String createNewRealmDatabaseName() {
        // Bumps the stored index, counting from 1 when nothing is stored: the first call stores 2
        // and returns db_2.realm, and the next call stores 3.
        int newVersion = sharedPreferences.getInt(KEY_REALM_DB, REALM_VERSION) + 1;
        sharedPreferences.edit().putInt(KEY_REALM_DB, newVersion).apply();
        return getRealmDatabaseName(newVersion);
    }

    @NonNull
    private String getRealmDatabaseName(int index) {
        // Joins prefix, index and extension into one name, e.g. index 1 gives db_1.realm.
        return String.format("%s%s%s", KEY_REALM_DB_FILE_PREFIX, index, KEY_REALM_DB_FILE_EXT);
    }
}
