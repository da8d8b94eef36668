package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaController;

import app.player2.PlayerAction;

import com.evrolio.audioplayer.external.EvroLioAudioPlayer;
import com.evrolio.audioplayer.internal.service.AudioPlayerService;
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel;


import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

/**
 * The audio player's controls: after the listen tap, the player screen's buttons (pause, seek bar, forward, backward,
 * playback speed) and the media notification's (backward, forward, play, and its tap, which comes back through the splash
 * and expands the player) drive the audio service's player.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControlsTest {
    @BeforeClass
    public static void startHost() throws IOException {
        // the audio player on, unlocked, and the composer that shows the listen button, as ArticleListenTest sets them
        ArticleListenTest.startHost();
    }

    @AfterClass
    public static void stopHost() {
        ArticleListenTest.stopHost();
    }

    @Test
    public void controlsDriveTheAudioServicesPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View listen = ArticleListenTest.listenButtonShown();
        MediaController player = ArticleListenTest.connect(app);
        List<Boolean> playing = new CopyOnWriteArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playing.add(isPlaying);
            }
        });
        AudioPlayerViewModel screenModel = playerScreen();

        // the collapsed player's title will scroll endlessly: its frames come one by one from the looper, not inline
        ShadowChoreographer.setPaused(true);
        // the listen tap starts the 40 s recording; the play/pause button pauses it before Robolectric's audio track
        // takes it all at once (the button sends the opposite of the playing state it shows)
        listen.performClick();
        screenModel.onPlayerEventAction(new PlayerAction.PlayPause(!screenModel.isPlaying().getValue()));
        assertTrue(AppStartTest.waitFor(() -> player.getPlaybackState() == Player.STATE_READY));
        assertFalse(player.getPlayWhenReady());
        assertEquals(40_000, player.getDuration());

        // the seek bar's release, then forward (+30 s) and backward (-15 s), as the buttons send them
        screenModel.onPlayerEventAction(new PlayerAction.SeekTo(5_000));
        assertTrue(AppStartTest.waitFor(() -> player.getCurrentPosition() == 5_000));
        screenModel.onPlayerEventAction(PlayerAction.SkipPrevious.INSTANCE);
        assertTrue(AppStartTest.waitFor(() -> player.getCurrentPosition() == 35_000));
        screenModel.onPlayerEventAction(PlayerAction.Resume.INSTANCE);
        assertTrue(AppStartTest.waitFor(() -> player.getCurrentPosition() == 20_000));
        // the playback speed sheet: a picked speed, then its approval
        screenModel.updatePlaybackSpeed(1.5f);
        screenModel.playbackSpeedSet();
        assertTrue(AppStartTest.waitFor(() -> player.getPlaybackParameters().speed == 1.5f));

        // the media notification's buttons start the audio service with their intents
        Notification notification = mediaNotification(app);
        for (Notification.Action action : notification.actions) {
            System.out.println("Media notification's button \"" + action.title + "\": " + shadowOf(action.actionIntent).getSavedIntent());
        }
        tap(app, notification, "BACKWARD");
        assertTrue(AppStartTest.waitFor(() -> player.getCurrentPosition() == 5_000));
        tap(app, notification, "FORWARD");
        assertTrue(AppStartTest.waitFor(() -> player.getCurrentPosition() == 35_000));

        // tapping the notification opens the splash, which expands the player
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        Intent open = AppStartTest.nextStarted();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, open).setup();
        assertTrue(screenModel.isExpanded().getValue());

        // nothing has played yet; the notification's play button plays on from there
        assertEquals(List.of(), playing);
        tap(app, mediaNotification(app), "Play");
        assertTrue(AppStartTest.waitFor(() -> playing.contains(true)));
        System.out.println("After the notification's play: " + playing + ", state " + player.getPlaybackState()
                + ", error " + player.getPlayerError());
        assertEquals(List.of(), ArticleListenTest.crashes);
    }

    /** The view model the player's Compose screen sends its buttons' events to. */
    private static AudioPlayerViewModel playerScreen() throws Exception {
        Field manager = EvroLioAudioPlayer.class.getDeclaredField("manager");
        manager.setAccessible(true);
        Object shown = manager.get(EvroLioAudioPlayer.getShared());
        Field viewModel = shown.getClass().getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        return (AudioPlayerViewModel) viewModel.get(shown);
    }

    /** The audio service's media notification, once posted. */
    private static Notification mediaNotification(Application app) {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(AppStartTest.waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID.equals(n.getChannelId()))));
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID.equals(n.getChannelId())).findFirst().get();
    }

    /** Taps the notification's button of that title: its pending intent starts the audio service, which Android hands the intent. */
    private static void tap(Application app, Notification notification, String title) throws Exception {
        Notification.Action button = null;
        for (Notification.Action action : notification.actions) {
            if (String.valueOf(action.title).equalsIgnoreCase(title)) {
                button = action;
            }
        }
        assertNotNull("no \"" + title + "\" button on the media notification", button);
        shadowOf(app).clearStartedServices();
        button.actionIntent.send();
        Intent started = shadowOf(app).getNextStartedService();
        audioService().onStartCommand(started, 0, 1);
    }

    /** The running audio service (Robolectric keeps the services it binds to out of sight). */
    private static Service audioService() throws Exception {
        Field bound = ShadowInstrumentation.class.getDeclaredField("realBoundServices");
        bound.setAccessible(true);
        Object services = bound.get(Shadow.extract(ShadowInstrumentation.getInstrumentation()));
        Field records = services.getClass().getDeclaredField("records");
        records.setAccessible(true);
        for (Object record : ((Map<?, ?>) records.get(services)).values()) {
            Field service = record.getClass().getDeclaredField("service");
            service.setAccessible(true);
            if (service.get(record) instanceof AudioPlayerService) {
                return (Service) service.get(record);
            }
        }
        throw new AssertionError("the audio service is not running");
    }
}
