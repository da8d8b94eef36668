/*
 * Passes text-size factor changes between components in one process through LocalBroadcastManager.
 * A sender calls sendTextSizeFactor, and a receiver that has called register gets the value in its
 * OnTextSizeListener. The same instance can send and receive, matched by one action name and one
 * int extra. Intents are delivered only between register and unregister.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

public class TextSizeBroadcast extends BroadcastReceiver {

    private static final String ACTION_NAME = "text_size_action";

    private static final String KEY_TEXT_SIZE_FACTOR = "text_size_factor";

    @Nullable
    private OnTextSizeListener onTextSizeListener;

    @NonNull
    private final LocalBroadcastManager localBroadcastManager;

    @Inject
    public TextSizeBroadcast(@NonNull final LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (onTextSizeListener != null) {
            // A missing extra reads as 0, which lies inside the -3..3 range.
            final int textSizeFactor = intent.getIntExtra(KEY_TEXT_SIZE_FACTOR, 0);
            onTextSizeListener.onTextSizeFactorChanged(textSizeFactor);
        }
    }

    public void register(@NonNull final OnTextSizeListener onTextSizeListener) {
        this.onTextSizeListener = onTextSizeListener;
        // The listener is stored before registering, so the first delivery already finds it set.
        this.localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_NAME));
    }

    /**
     * The range is only an annotation; an out-of-range value such as 5 is broadcast unchanged.
     */
    public void sendTextSizeFactor(@IntRange(from = -3, to = 3) final int textSizeFactor) {
        final Intent intent = new Intent(ACTION_NAME);
        intent.putExtra(KEY_TEXT_SIZE_FACTOR, textSizeFactor);
        this.localBroadcastManager.sendBroadcast(intent);
    }

    public void unregister() {
        // Clearing the listener makes onReceive ignore anything that still reaches this receiver.
        onTextSizeListener = null;
        localBroadcastManager.unregisterReceiver(this);
    }

    public interface OnTextSizeListener {

        void onTextSizeFactorChanged(@IntRange(from = -3, to = 3) int textSizeFactor);
    }
}
