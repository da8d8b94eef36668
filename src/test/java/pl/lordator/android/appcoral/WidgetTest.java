package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterViewAnimator;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.widget.LifestyleWidgetProvider;
import pl.lordator.android.lib.widget.ListWidgetProvider;
import pl.lordator.android.lib.widget.NewsWidgetProvider;
import pl.lordator.android.lib.widget.R;
import stubserver.StubServer;

/**
 * A home-screen widget placed, set up in its settings screen with a category, shows that category's headlines from
 * the host; its buttons flip through them and refresh them, and a tap on a headline opens the app on that article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.HomeScreen.class)
public class WidgetTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void widgetShowsTheChosenCategorysHeadlinesFlipsThemAndOpensTheArticle() throws Exception {
        int id = placeAndConfigure(NewsWidgetProvider.class, "News", 0);
        View widget = widgets().getViewFor(id);
        AdapterViewFlipper headlines = widget.findViewById(R.id.widget_adapter_view);
        assertTrue(waitFor(() -> shown(widget).contains("News") && headlines.getCurrentView() != null));
        String first = shown(headlines.getCurrentView());
        System.out.println("News widget shows:\n" + shown(widget));
        assertTrue(first.startsWith("Leaders meet for climate talks"));

        widget.findViewById(R.id.widget_next_item).performClick();
        assertTrue(waitFor(() -> !shown(headlines.getCurrentView()).equals(first)));
        System.out.println("after next:\n" + shown(headlines.getCurrentView()));
        widget.findViewById(R.id.widget_prev_item).performClick();
        assertTrue(waitFor(() -> shown(headlines.getCurrentView()).equals(first)));

        widget.findViewById(R.id.widget_refresh).performClick();
        View progress = widget.findViewById(R.id.widget_refresh_progress_indicator);
        assertTrue(waitFor(() -> progress.getVisibility() == View.VISIBLE));
        assertTrue(waitFor(() -> progress.getVisibility() == View.GONE));

        headlines.performItemClick(headlines.getCurrentView(), headlines.getDisplayedChild(), 0);
        Intent detail = AppStartTest.nextStarted();
        System.out.println("Tap starts: " + detail);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailModel article = ((DetailsModel) detail.getSerializableExtra("details_model")).getCurrentDetail();
        assertEquals("a7c3e910-0001-4b2d-9e61-000000000001", article.getArticleUuid());

        // the List and Lifestyle kinds take the same path into their own layouts: a tall List widget lists all the
        // headlines (too low for a list, it shows one at a time as above), a Lifestyle widget one over its picture
        int list = placeAndConfigure(ListWidgetProvider.class, "Culture", 200);
        ListView rows = widgets().getViewFor(list).findViewById(R.id.widget_adapter_view);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2));
        String listed = shown(rows.getAdapter().getView(0, null, rows)) + shown(rows.getAdapter().getView(1, null, rows));
        System.out.println("List widget lists:\n" + listed);
        assertTrue(listed.startsWith("Old theatre opens its doors again") && listed.contains("Film festival names its winners"));

        int lifestyle = placeAndConfigure(LifestyleWidgetProvider.class, "Culture", 200);
        AdapterViewFlipper pictures = widgets().getViewFor(lifestyle).findViewById(R.id.widget_adapter_view);
        assertTrue(waitFor(() -> pictures.getCurrentView() != null));
        System.out.println("Lifestyle widget shows:\n" + shown(widgets().getViewFor(lifestyle)));
        assertTrue(shown(pictures.getCurrentView()).startsWith("Old theatre opens its doors again"));
    }

    /** Places a widget of that provider (of that height in dp) and, as the home screen does, starts its configure activity, where the category is tapped. */
    static int placeAndConfigure(Class<? extends AppWidgetProvider> provider, String category, int minHeight) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int id = widgets().createWidget(provider, R.layout.mobsdk_widget_configuration_lost);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, minHeight);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, size);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app, configureActivityOf(provider)))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        @SuppressWarnings("unchecked")
        Activity settings = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(configure.getComponent().getClassName()), configure).setup().get();
        RecyclerView categories = settings.findViewById(R.id.categories_list);
        assertTrue(waitFor(() -> shown(categories).contains(category + "\n")));
        System.out.println(provider.getSimpleName() + " settings offer:\n" + shown(categories));
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (shown(categories.getChildAt(i)).equals(category + "\n")) {
                categories.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        return id;
    }

    /** The configure activity the provider's appwidget-provider meta-data names. */
    private static String configureActivityOf(Class<?> provider) throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo receiver = packages.getReceiverInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), provider), PackageManager.GET_META_DATA);
        XmlResourceParser xml = receiver.loadXmlMetaData(packages, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        return xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
    }

    static HomeScreen widgets() {
        return (HomeScreen) shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * What a home screen does and Robolectric leaves out: a partial update is applied onto the widget's shown views; on
     * a data change the widget's list connects to its RemoteViewsService and shows the views of the factory it hands out
     * (after onDataSetChanged), keeping the shown position.
     */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        int dataChanges;

        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }

        @Implementation
        protected void notifyAppWidgetViewDataChanged(int appWidgetId, int viewId) {
            dataChanges++;
            AdapterView<Adapter> list = getViewFor(appWidgetId).findViewById(viewId);
            if (list == null) {
                return; // the widget's view is still being built: its next change is shown
            }
            Intent service = list.getAdapter() instanceof ServiceViews ? ((ServiceViews) list.getAdapter()).service
                    : ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getRemoteViewsServiceIntent");
            int position = list instanceof AdapterViewAnimator ? ((AdapterViewAnimator) list).getDisplayedChild() : 0;
            list.setAdapter(new ServiceViews(service));
            if (list instanceof AdapterViewAnimator) {
                ((AdapterViewAnimator) list).setDisplayedChild(position);
            }
        }
    }

    /** The views of the factory that the list's RemoteViewsService hands out, marked as collection items. */
    private static class ServiceViews extends BaseAdapter {
        final Intent service;
        final RemoteViewsService.RemoteViewsFactory items;

        @SuppressWarnings("unchecked")
        ServiceViews(Intent service) {
            this.service = service;
            items = Robolectric.setupService((Class<? extends RemoteViewsService>) ReflectionHelpers.loadClass(
                    ServiceViews.class.getClassLoader(), service.getComponent().getClassName())).onGetViewFactory(service);
            items.onCreate();
            items.onDataSetChanged();
        }

        public int getCount() {
            return items.getCount();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return items.getItemId(position);
        }

        public View getView(int position, View old, ViewGroup parent) {
            RemoteViews item = items.getViewAt(position);
            item.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
            return item.apply(parent.getContext(), parent);
        }
    }
}
