package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrolio.gdpr.internal.ui.ConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

/** A first start whose consent screen is left with back: the splash ends and starts nothing else. */
@RunWith(RobolectricTestRunner.class)
public class StartLeftAtConsentTest {

    @Test
    public void leavingTheConsentScreenEndsTheStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent consent = AppStartTest.nextStarted();
        assertEquals(ConsentActivity.class.getName(), consent.getComponent().getClassName());

        shadowOf(splash).receiveResult(consent, Activity.RESULT_CANCELED, null);
        AppStartTest.waitFor(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
