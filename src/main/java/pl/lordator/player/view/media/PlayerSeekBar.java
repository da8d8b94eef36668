/*
 * Draws a seek bar that marks cue points, given in milliseconds, as small rectangles across the
 * track, but only the cue points that lie beyond the furthest progress set so far. setProgress
 * records that high-water mark in maxProgress, and onDraw compares each cue point against it.
 * clearView resets both the cue list and the mark.
 */
package pl.lordator.player.view.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import fm.ColorIds;
import fm.DimenIds;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerSeekBar extends AppCompatSeekBar {

    public List<Long> cuePoints;

    /**
     * Pixel size of each cue marker; it is used as the marker's height as well.
     */
    public final float cuePointWidth = getResources().getDimension(DimenIds.player_seek_view_cue_point_width);

    public final Paint cuePointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Highest value passed to setProgress since the last clearView.
     */
    public int maxProgress;

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cuePointPaint.setColor(ContextCompat.getColor(context, ColorIds.player_seek_view_cue_point_color));
        cuePointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public synchronized void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list draws nothing beyond the normal seek bar.
        boolean drawCuePoints = cuePoints != null && !cuePoints.isEmpty();
        if (drawCuePoints) {
            float cuePointWidthHalf = cuePointWidth / 2f;
            // Pixels per progress unit over the track between the two thumb offsets; for example,
            // width 1000, thumb offset 20 and max 100 give 9.6.
            float factor = (getWidth() - 2f * getThumbOffset()) / (float) getMax();
            for (Long cuePoint : cuePoints) {
                // Cue points are cut to whole seconds before they are compared with progress and
                // scaled by max. With the numbers above, 30000 ms becomes 30 and is centred at 20
                // + 30 × 9.6 = 308 px.
                long cuePointSeconds = TimeUnit.MILLISECONDS.toSeconds(cuePoint);
                // Markers at or before the furthest progress reached are skipped.
                if (cuePointSeconds > maxProgress) {
                    float cuePointXCenter = getThumbOffset() + cuePointSeconds * factor;
                    canvas.drawRect(cuePointXCenter - cuePointWidthHalf, getHeight() / 2f - cuePointWidthHalf, cuePointXCenter + 2 * cuePointWidth, getHeight() / 2f + cuePointWidthHalf, cuePointPaint);
                }
            }
        }
    }

    public void clearView() {
        cuePoints = null;
        maxProgress = 0;
    }

    public void setCuePoints(List<Long> cuePoints) {
        this.cuePoints = cuePoints;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Keeps the largest value seen, so seeking backwards does not bring earlier markers back.
        maxProgress = Math.max(maxProgress, progress);
    }

}
