package pl.lordator.player.view.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import media.MediaTimer;
import media.MediaTimerListener;

import captions.SubtitleCues;

import pl.lordator.player.lifecycle.Initializable;
import pl.lordator.player.lifecycle.Releasable;

import subtitles.SubtitleRenderer;

/**
 * A class used to display subtitles on player view. Text view class is inherited from {@link AutoSizeTextView}.
 * It adapts text size to the view width.
 * Subtitles are created by {@link SubtitleRenderer} based on {@link MediaTimer}.
 */
public class SubtitleTextView extends AutoSizeTextView implements MediaTimerListener, Initializable, Releasable {

    /**
     * Created eagerly with this view as its target; it becomes null after release.
     */
    public SubtitleRenderer renderer = new SubtitleRenderer(this);

    public SubtitleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMediaTimerUpdated(MediaTimer timer) {
        // Timer updates may still arrive after release, so they are dropped while the renderer is
        // null.
        if (renderer != null) {
            renderer.onMediaTimerUpdated(timer);
        }
    }

    /**
     * Calling release twice throws, because the renderer is null after the first call.
     */
    @Override
    public void release() {
        renderer.release();
        renderer = null;
    }

    /**
     * Subtitles set after release are ignored silently.
     */
    public void setSubtitles(@NonNull SubtitleCues subtitles) {
        if (renderer != null) {
            renderer.setSubtitles(subtitles);
        }
    }

    @Override
    public float getTextSizeFactory() {
        // Width / 25 gives 40 px text on a 1000 px view, smaller than the seek text's width / 20.
        return 25f;
    }

    @Override
    public float getStrokeSizeFactory() {
        return 800f;
    }

    @Override
    public void uninitialize() {
        if (renderer != null) {
            renderer.uninitialize();
        }
    }
}
