package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

/**
 * A canvas that may draw hardware bitmaps: the drawing is recorded, rendered by the platform and
 * copied into the target bitmap when unlocked.
 */
public final class BitmapCanvasHolder {
    private final Picture picture = new Picture();
    private Bitmap target;
    private Bitmap rendered;

    public Canvas lockCanvas(Bitmap bitmap) {
        target = bitmap;
        return picture.beginRecording(bitmap.getWidth(), bitmap.getHeight());
    }

    public void unlockCanvas() {
        picture.endRecording();
        Bitmap hardware = Bitmap.createBitmap(picture);
        rendered = hardware.copy(Bitmap.Config.ARGB_8888, false);
        hardware.recycle();
        new Canvas(target).drawBitmap(rendered, 0f, 0f, null);
    }

    public void release() {
        if (rendered != null) {
            rendered.recycle();
            rendered = null;
        }
        target = null;
    }
}
