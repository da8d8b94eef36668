package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;

import com.ixrilio.android.player.IxrilioView;
import com.ixrilio.android.player.event.listener.PlayListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.article.presentation.view.component.block.MvpBlockView;
import stubserver.StubServer;

/**
 * A tap on an article's video block: the player fetches the video's metadata from the video host (PLAYER_API_URL),
 * prepares its media file in the player's media session service and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleVideoPlayTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PLAYER_API_URL.name(), (AppStartTest.HostValue) StubServer::baseUrl,
                BuildConfigInterface.PLAYER_SERVICES_URL.name(), (AppStartTest.HostValue) h -> "http://127.0.0.1:" + h.port());
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void tapOnTheVideoBlockPlaysTheVideo() {
        // the build puts the player's access token (issued by the player services host) in the app's manifest
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo manifest = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        manifest.metaData = manifest.metaData == null ? new Bundle() : manifest.metaData;
        manifest.metaData.putString("com.ixrilio.accessToken", StubServer.playerAccessToken());
        AppStartTest.startThroughConsent(true);
        View article = ArticleBlocksTest.open("a7c3e910-0003-4b2d-9e61-000000000003");
        AppStartTest.waitFor(() -> ArticleBlocksTest.find(article, MvpBlockView.class) != null);
        MvpBlockView block = ArticleBlocksTest.find(article, MvpBlockView.class);
        // the metadata's cover image becomes the tappable placeholder
        View cover = block.findViewById(com.evrolio.player.R.id.placeholder);
        assertTrue(AppStartTest.waitFor(cover::hasOnClickListeners));
        cover.performClick();

        IxrilioView player = ArticleBlocksTest.find(block, IxrilioView.class);
        List<String> events = new CopyOnWriteArrayList<>();
        player.getIxrilio().addEventListener((PlayListener) event -> events.add("play"));
        AppStartTest.waitFor(() -> !events.isEmpty());
        System.out.println("Video block after the tap: events " + events + ", state " + player.getIxrilio().getPlaybackState()
                + ", shown " + (player.getVisibility() == View.VISIBLE));
        assertTrue(events.contains("play"));
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(List.of(), crashes);
    }
}
