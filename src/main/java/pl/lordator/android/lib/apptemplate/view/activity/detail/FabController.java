/*
 * Shows and hides a floating action button from vertical scroll progress, and hides it when a page
 * is selected. The FabController constructor reads a visibility switch from the social
 * configuration, and setFab keeps the button only when that switch is on. Every public method
 * checks the stored button for null first, so with the switch off they all do nothing.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public class FabController
{

    @Nullable
    private FloatingActionButton fab;

    /**
     * True when no social configuration is supplied, otherwise taken from it; it gates whether
     * setFab stores the button.
     */
    private boolean fabVisibility;

    @Inject
    public FabController(@Nullable AppTemplateViewConfiguration.Social social)
    {
        if (social != null)
        {
            this.fabVisibility = social.isFabVisibility();
        }
        else
        {
            this.fabVisibility = true;
        }
    }

    /**
     * Java binds && before ||, so this is (visible and at end) or not shouldShow. Scrolling back
     * near the top therefore hides the button whatever its current state.
     */
    private boolean canHideFab(@NonNull FloatingActionButton fab, boolean shouldShow, boolean onEndScrolled)
    {
        return isFabVisible(fab) && onEndScrolled || !shouldShow;
    }

    private boolean canShowFab(@NonNull FloatingActionButton fab, boolean shouldShow, boolean onEndScrolled)
    {
        return isFabHidden(fab) && shouldShow && !onEndScrolled;
    }

    private void hide()
    {
        if (fab == null)
        {
            return;
        }
        // The listener switches the view to INVISIBLE once the hide finishes, and isFabHidden
        // counts both INVISIBLE and GONE as hidden.
        fab.hide(new FloatingActionButton.OnVisibilityChangedListener()
        {
            @Override
            public void onHidden(FloatingActionButton fab)
            {
                super.onHidden(fab);
                fab.setVisibility(View.INVISIBLE);
            }
        });
    }

    private boolean isFabHidden(@NonNull FloatingActionButton fab)
    {
        return fab.getVisibility() == View.INVISIBLE
            || fab.getVisibility() == View.GONE;
    }

    private boolean isFabVisible(@NonNull FloatingActionButton fab)
    {
        return fab.getVisibility() == View.VISIBLE;
    }

    public void onPageSelected()
    {
        if (this.fab != null && isFabVisible(this.fab))
        {
            hide();
        }
    }

    /**
     * With a 100 px button and scrollRange 2000: progress 50 hides it, progress 500 shows it if
     * hidden, and progress 1950 is past 1900, so the end test is true and a visible button is
     * hidden.
     */
    public void onVerticalScrolled(int scrollProgress, int scrollRange)
    {
        if (fab != null)
        {
            int fabHeight = fab.getHeight();

            boolean shouldShow = scrollProgress > fabHeight;
            boolean isOnEndOfScroll = scrollProgress > (scrollRange - fabHeight);

            if (canShowFab(fab, shouldShow, isOnEndOfScroll))
            {
                fab.show();
            }
            else if (canHideFab(fab, shouldShow, isOnEndOfScroll))
            {
                hide();
            }
        }
    }

    /**
     * When the configuration turned the button off, the reference is dropped, so later scroll and
     * page calls find null and return early.
     */
    public void setFab(@NonNull FloatingActionButton fab)
    {
        if (this.fabVisibility)
        {
            this.fab = fab;
        }
    }
}
