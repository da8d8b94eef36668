/*
 * Secures a fragment's view once that view exists, but only for fragments queued in the owner's
 * fragmentManagerToFragments set for this FragmentManager. After addSecureView2 runs, the fragment
 * is removed from the set, so later re-creations of its view are skipped.
 */
package app.tracking;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Set;

import midanor.SecureViewManager;

public final class FragmentViewListener extends FragmentManager.FragmentLifecycleCallbacks {

    public final SecureViewManager owner;
    public final boolean attachAfterView;

    public FragmentViewListener(SecureViewManager owner, boolean attachAfterView) {
        this.owner = owner;
        this.attachAfterView = attachAfterView;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm,
                                      @NonNull Fragment f,
                                      @NonNull View v,
                                      @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);

        SecureViewManager owner = this.owner;
        //noinspection unchecked
        Set<Fragment> fragments = (Set<Fragment>) owner.fragmentManagerToFragments.get(fm);
        // Fragments not queued for this manager, or a manager with no set, are left alone.
        if (fragments == null || !fragments.contains(f)) return;

        View view = f.getView();
        // If getView() is null the fragment stays queued, so a later callback can still handle it.
        if (view != null) {
            // attachAfterView is passed through unchanged; this listener always passes false for
            // the other two flags.
            owner.addSecureView2(view, false, false, attachAfterView);
            fragments.remove(f);
        }
    }
}
