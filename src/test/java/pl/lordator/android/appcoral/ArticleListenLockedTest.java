package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.session.MediaController;

import io.piano.android.composer.Composer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.R;
import stubserver.StubServer;

/**
 * PREMIUM_LOCK_AUDIO_PLAYER on, unpaid: the Piano composer's showInactiveAudioPlayer shows the article's listen button
 * locked, and tapping it plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class ArticleListenLockedTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.AUDIO_PLAYER_ENABLED.name(), true,
                BuildConfigInterface.PREMIUM_LOCK_AUDIO_PLAYER.name(), true,
                BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid");
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void lockedListenButtonPlaysNothing() throws Exception {
        PaywallTest.deviceOnline();
        // battery saver: the listen button runs no endless pulse, which would keep the looper's idleFor busy forever
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        // the climate-talks article of stubs/stubserver/data.json has a recording
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0001-4b2d-9e61-000000000001");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        View listen = screen.findViewById(R.id.article_tts_view);
        ImageView button = screen.findViewById(R.id.article_tts_play_button);
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Delegations from forty countries")
                && listen.getVisibility() == View.VISIBLE));
        assertEquals(R.drawable.equalizer_play_disabled, shadowOf(button.getDrawable()).getCreatedFromResId());

        listen.performClick();
        MediaController player = ArticleListenTest.connect(RuntimeEnvironment.getApplication());
        AppStartTest.waitFor(() -> false);
        System.out.println("Locked listen button tapped; audio service's item: " + player.getCurrentMediaItem());
        assertNull(player.getCurrentMediaItem());
    }
}
