package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * The News list loads from the host (and is stored on the way); then the host goes away and the user pulls the list
 * to refresh it: the stored items come back instead of an error.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineListTest {
    private static final String NEWS_TITLE = "Leaders meet for climate talks";
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void forgetHost() {
        FirebaseRemoteConfig.setRemoteValues(null);
    }

    @Test
    public void pullToRefreshWithoutTheHostShowsTheStoredList() throws Exception {
        Intent next = AppStartTest.startThroughConsent(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains(NEWS_TITLE)));

        SwipeRefreshLayout list = listShowing(screen, NEWS_TITLE);
        assertNotNull(list);
        RecyclerView items = first(list, RecyclerView.class);
        AtomicInteger redrawn = new AtomicInteger();
        items.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn.incrementAndGet();
            }
        });

        host.stop();
        // the user's pull: the layout shows its spinner and calls its listener
        list.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
        AppStartTest.waitFor(() -> !list.isRefreshing());

        String shown = AppStartTest.shown(list);
        System.out.println("Offline list shows:\n" + shown);
        assertFalse(list.isRefreshing());
        // the list was drawn anew from what came back, and no error snackbar came up (shown or still sliding in)
        assertEquals(1, redrawn.get());
        assertTrue(shown.contains(NEWS_TITLE));
        assertFalse(holdsText(screen, main.getString(pl.lordator.android.lib.sneak.peek.list.R.string.sneak_peek_snackbar_message)));
    }

    /** Whether a view below holds the text, visible or not. */
    private static boolean holdsText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SwipeRefreshLayout listShowing(View view, String text) {
        if (view instanceof SwipeRefreshLayout && AppStartTest.shown(view).contains(text)) {
            return (SwipeRefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshLayout found = listShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
