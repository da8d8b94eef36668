package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.evrolio.audioplayer.internal.service.AudioPlayerService;
import com.google.common.util.concurrent.ListenableFuture;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * Listening to an article: the Piano composer's non-site event shows the listen button of an article with audio, which hands its recording (served by the host) to the
 * audio player's media session service, which plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListenTest {
    private static StubServer host;
    static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.AUDIO_PLAYER_ENABLED.name(), true,
                BuildConfigInterface.PREMIUM_LOCK_AUDIO_PLAYER.name(), false,
                BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid");
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void listenPlaysTheArticlesRecording() throws Exception {
        View listen = listenButtonShown();
        // a second client of the audio service notes the item it plays (under Robolectric the audio track takes the
        // recording at once: it ends, and the app stops the player and takes the item off the collapsed player, within a step)
        MediaController player = connect(RuntimeEnvironment.getApplication());
        List<MediaItem> played = new CopyOnWriteArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player service, Player.Events events) {
                if (service.getCurrentMediaItem() != null && service.getPlayWhenReady()) {
                    played.add(service.getCurrentMediaItem());
                }
            }
        });
        // the user taps "listen"
        listen.performClick();

        assertTrue(AppStartTest.waitFor(() -> !played.isEmpty()));
        MediaItem item = played.get(0);
        System.out.println("Audio service's item: " + item.localConfiguration.uri + " \"" + item.mediaMetadata.title
                + "\", then state " + player.getPlaybackState() + ", error " + player.getPlayerError());
        assertEquals(host.baseUrl() + "audio/listen.wav", item.localConfiguration.uri.toString());
        assertEquals("Leaders meet for climate talks", String.valueOf(item.mediaMetadata.title));
        assertEquals(List.of(), crashes);
    }

    /** The climate-talks article opened from the News list, once the composer's answer shows its listen button. */
    static View listenButtonShown() {
        PaywallTest.deviceOnline();
        // battery saver: the listen button runs no endless pulse, which would keep the looper's idleFor busy forever
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        Intent detail = ArticleFromListTest.tapRow(main, "Leaders meet for climate talks");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        View listen = screen.findViewById(pl.lordator.android.lib.article.R.id.article_tts_view);
        // the rendered article hides the button until the composer's answer shows it
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Delegations from forty countries")
                && listen.getVisibility() == View.VISIBLE));
        return listen;
    }

    /** A controller of the audio player's session, as a second media3 client of the app's service. */
    static MediaController connect(Context context) throws Exception {
        ListenableFuture<MediaController> future = new MediaController.Builder(context,
                new SessionToken(context, new ComponentName(context, AudioPlayerService.class))).buildAsync();
        assertTrue(AppStartTest.waitFor(future::isDone));
        return future.get();
    }
}
