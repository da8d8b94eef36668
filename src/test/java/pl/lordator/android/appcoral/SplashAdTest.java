package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.ad.splash.SplashAdView;
import stubserver.StubServer;

/**
 * With the splash banner on, the splash asks the DAS ad server (the stub's, data.json's splash campaign) for its
 * ad, shows its image with the partner text and, once its display time is over, goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.ADVERTISEMENT_SITE.name(), "newsapp",
                BuildConfigInterface.SPLASH_BANNER_ENABLED.name(), true,
                BuildConfigInterface.SPLASH_BANNER_AREA.name(), "start",
                BuildConfigInterface.SPLASH_BANNER_SLOT.name(), "splash",
                BuildConfigInterface.ADVERTISEMENT_DAS_URL.name(), (AppStartTest.HostValue) started -> started.baseUrl() + "_s/csr-006/csr.json");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void theSplashShowsTheAdServersAdThenGoesOn() {
        List<Activity> splashes = new CopyOnWriteArrayList<>();
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof SplashActivity) {
                    splashes.add(activity);
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Intent next = AppStartTest.startThroughConsent(true);
        Activity splash = splashes.get(0);
        TextView partner = splash.findViewById(R.id.splash_partner_text);
        ViewGroup ad = splash.findViewById(R.id.splash_ad_container);
        System.out.println("Splash showed: " + AppStartTest.shown(splash.getWindow().getDecorView()) + "then started " + next);
        assertEquals("Partner of the app", partner.getText().toString());
        assertTrue(ad.getChildAt(0) instanceof SplashAdView);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of(), crashes);
    }
}
