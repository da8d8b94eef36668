/*
 * Registers an exit shared-element callback on the activity. Once a shared-element transition
 * ends, the callback sets every UrlDrawView among the shared elements back to VISIBLE and leaves
 * other shared views as they are.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

public class TransitionHelper {

    /**
     * Replaces any exit shared-element callback set earlier on this activity.
     */
    public static void fixReturnFromShareBug(Activity activity) {
        setExitSharedCallback(activity);
    }

    private static void setExitSharedCallback(Activity activity) {
        activity.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames,
                                           List<View> sharedElements,
                                           List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                for(View sharedElement : sharedElements) {
                    if(sharedElement instanceof UrlDrawView) {
                        sharedElement.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
