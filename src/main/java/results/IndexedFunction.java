package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.bootstrap.GdprManager;

/**
 * Activity result callback that SplashActivity forwards the consent form result to; 15 is the only
 * id created.
 */
public final class IndexedFunction implements ActivityResultCallback<ActivityResult> {
    public final int id;

    public IndexedFunction(int id) {
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // SplashActivity finishes on a cancelled form and forwards only the other results, so the
        // form was closed with a decision: the stored consent callback gets the vendor map.
        GdprManager.notifyGdprAccepted();
    }
}
