package pl.lordator.android.appcoral;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The app's process as Android starts it: the manifest's content providers (androidx startup's process lifecycle,
 * facebook-core's start) are created before the app's onCreate. Robolectric makes a provider only when first asked
 * for it; robolectric.properties names this class as every test's application. The process bears the package's name
 * (Android's package parser names an application's process so; Robolectric leaves it unset, and WorkManager then takes
 * the app's own process for a secondary one and runs no work in it).
 */
public class DeviceProcess extends NewsweekApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(provider.name).getConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // a phone's accelerometer and free storage (Robolectric's device has no sensors unless added, and 0 bytes free)
        shadowOf((SensorManager) getSystemService(SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowStatFs.registerStats(getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        // the manifest's install-time permissions, which a phone grants at install
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
