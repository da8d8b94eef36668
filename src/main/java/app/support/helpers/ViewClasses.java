/*
 * Detects at class-load time which Material and AndroidX view classes are on the classpath and
 * stores the answers as constant flags. It also tests a view's class by name. The name checks
 * compare the runtime class name exactly, so subclasses of these views do not match.
 */
package app.support.helpers;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewClasses
{
    public static final boolean hasNavigationView;
    public static final boolean hasTabLayout;
    public static final boolean hasAppBarLayout;
    public static final boolean hasOffsetListener;
    public static final boolean hasNestedScrollView;

    static
    {
        // Locals are used because each final static field may be assigned only once, after its
        // probe has finished.
        boolean hasAppBarLayoutTmp = false;
        boolean hasNavigationViewTmp = false;
        boolean hasTabLayoutTmp = false;
        boolean hasOffsetListenerTmp = false;
        boolean hasNestedScrollViewTmp = false;

        try
        {
            // A missing class raises ClassNotFoundException, caught below, leaving the flag false.
            Class.forName("com.google.android.material.navigation.NavigationView");
            hasNavigationViewTmp = true;
        }
        catch (Exception ignored)
        {

        }
        // Each flag is set right after its own probe, so one failed lookup does not affect the
        // others.
        hasNavigationView = hasNavigationViewTmp;

        try
        {
            Class.forName("com.google.android.material.tabs.TabLayout");
            hasTabLayoutTmp = true;
        }
        catch (Exception ignored)
        {

        }
        hasTabLayout = hasTabLayoutTmp;

        try
        {
            Class.forName("com.google.android.material.appbar.AppBarLayout");
            hasAppBarLayoutTmp = true;
        }
        catch (Exception ignored)
        {

        }
        hasAppBarLayout = hasAppBarLayoutTmp;

        try
        {
            // Nested classes are named with $, the binary name Class.forName expects.
            Class.forName("com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener");
            hasOffsetListenerTmp = true;
        }
        catch (Exception ignored)
        {

        }
        hasOffsetListener = hasOffsetListenerTmp;

        try
        {
            Class.forName("androidx.core.widget.NestedScrollView");
            hasNestedScrollViewTmp = true;
        }
        catch (Exception ignored)
        {

        }
        hasNestedScrollView = hasNestedScrollViewTmp;
    }

    public static boolean isAppBarLayout(View view)
    {
        // A null view throws here, and a subclass of AppBarLayout returns false.
        return "com.google.android.material.appbar.AppBarLayout".equals(view.getClass().getName());
    }

    public static boolean isNavigationView(View view)
    {
        return "com.google.android.material.navigation.NavigationView".equals(view.getClass().getName());
    }

    public static boolean isNestedScrollView(View view)
    {
        return "androidx.core.widget.NestedScrollView".equals(view.getClass().getName());
    }

    public static boolean isTabLayout(View view)
    {
        return "com.google.android.material.tabs.TabLayout".equals(view.getClass().getName());
    }
}
