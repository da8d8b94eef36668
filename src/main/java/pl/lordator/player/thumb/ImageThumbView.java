/*
 * Image view used as a thumbnail: it crops the picture to fill its bounds and loads it from a URL.
 * Cleared, the image is dropped; release does the same through clear.
 */
package pl.lordator.player.thumb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import pl.lordator.player.lifecycle.Releasable;

import image.ImageLoader;

public class ImageThumbView extends AppCompatImageView implements ThumbView, Releasable {

    public ImageThumbView(Context context) {
        this(context, null);
    }

    public ImageThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Cropping keeps the aspect ratio and fills the view, trimming the overflow.
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageUrl(String url) {
        // An empty or null URL loads nothing, so any image already shown stays in place.
        if (TextUtils.isEmpty(url)) {
        } else {
            // Kept in the memory cache only, not on disk.
            new ImageLoader(this.getContext(), url).withDiscCaching(false).withMemoryCaching(true).into(this);
        }
    }

    public void clear() {
        this.setImageResource(0);
    }

    public void show() {
        // 0 is View.VISIBLE.
        this.setVisibility(0);
    }

    public void hide() {
        // 8 is View.GONE, so the hidden view takes no layout space.
        this.setVisibility(8);
    }

    public View getView() {
        return this;
    }

    public void release() {
        this.clear();
    }
}
