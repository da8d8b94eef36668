package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.AppStartTest.nextStarted;
import static pl.lordator.android.appcoral.AppStartTest.startThroughConsent;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The kill switch: with the remote settings naming a version at or above the installed one, the main screen shows the
 * soft update dialog, whose install button opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class KillSwitchTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.KILL_SWITCH_ON.name(), true,
                BuildConfigInterface.KILL_SWITCH_HARD_OPTION.name(), false,
                BuildConfigInterface.KILL_SWITCH_VERSION_CODE.name(), BuildConfig.VERSION_CODE + 1,
                BuildConfigInterface.KILL_SWITCH_MESSAGE.name(), "Please update the app");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void anOutdatedVersionIsSentToTheStore() {
        Intent next = startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        System.out.println("Dialog shows: " + message + " [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText()
                + "] [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
        assertEquals("Please update the app", message);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = nextStarted();
        System.out.println("Install opens: " + store.getAction() + " " + store.getDataString());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }
}
