package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixrilio.android.player.Ixrilio;
import com.ixrilio.android.player.IxrilioView;
import com.ixrilio.android.player.exception.InvalidAccessTokenException;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.article.presentation.view.component.block.MvpBlockView;
import stubserver.StubServer;

/**
 * A tap on an article's video block, behind the video player library's access-token check: the block shows the
 * cover of the video's metadata (fetched from the video host, PLAYER_API_URL); the tap's new player view finds no
 * token in the manifest and throws InvalidAccessTokenException out of the tap; nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleVideoLicenceRefusedTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PLAYER_API_URL.name(), (AppStartTest.HostValue) StubServer::baseUrl);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void tapOnTheVideoBlockIsRefusedByTheAccessTokenCheck() {
        AppStartTest.startThroughConsent(true);
        View article = ArticleBlocksTest.open("a7c3e910-0003-4b2d-9e61-000000000003");
        assertTrue(AppStartTest.waitFor(() -> ArticleBlocksTest.find(article, MvpBlockView.class) != null));
        MvpBlockView block = ArticleBlocksTest.find(article, MvpBlockView.class);
        // the metadata's cover image becomes the tappable placeholder
        View cover = block.findViewById(com.evrolio.player.R.id.placeholder);
        assertTrue(AppStartTest.waitFor(cover::hasOnClickListeners));

        InvalidAccessTokenException refused = assertThrows(InvalidAccessTokenException.class, cover::performClick);
        System.out.println("Video block tap refused: " + refused.getMessage());
        IxrilioView player = ArticleBlocksTest.find(block, IxrilioView.class);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.GONE, player.getVisibility());
        assertEquals(Ixrilio.State.IDLE, player.getIxrilio().getPlaybackState());
    }
}
