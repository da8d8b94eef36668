package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resource package that every screen rests on: the tree's R ids and the libraries' theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the resources alone, without the app's start
public class LinkedResourcesTest {

    @Test
    public void treeIdsNameTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        assertEquals("isTablet", resources.getResourceEntryName(R.bool.isTablet));
        assertEquals("tabTypeFace", resources.getResourceEntryName(R.attr.tabTypeFace));
        assertEquals("widget_webview_content",
                resources.getResourceEntryName(pl.lordator.lib.widget.webview.R.layout.widget_webview_content));
    }

    @Test
    public void appThemeGivesAppCompatItsAttributes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
    }
}
