/*
 * Displays one logotype as an image view inside a RelativeLayout parent and scales it to the
 * parent's width. initialize must run first: it stores the logotype and reference width, sets
 * alignment rules and margins from the position, hides the view, and loads the bitmap by type,
 * from a remote URL through ImageLoader or from a bundled drawable. It reports the bitmap size to
 * the callback. resize later rescales width and margins through the stored layout params, and
 * release clears the image and hides the view.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import player.R;

import pl.lordator.player.playlist.logotype.Logotype;

import image.ImageLoader;

import transform.LogotypeTransformation;

public class LogotypeView extends AppCompatImageView {

    /**
     * Set only by the two-argument resize; it is 0 until that runs, and the one-argument resize
     * reuses it.
     */
    public int height;
    /**
     * The reference width from initialize; resize scales against it and does nothing while it is
     * 0.
     */
    public int originalWidth;
    public int marginPx;
    public int productPlacementMarginPx;
    public RelativeLayout.LayoutParams layoutParams;
    public Logotype logotype;

    public LogotypeView(Context context) {
        this(context, null);
    }

    public LogotypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogotypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the view bounds follow the bitmap's aspect ratio once resize fixes the width.
        setAdjustViewBounds(true);
        Resources resources = getResources();
        // Both margins are read in pixels from dimension resources at construction.
        marginPx = resources.getDimensionPixelSize(R.dimen.player_logotype_margin);
        productPlacementMarginPx = resources.getDimensionPixelSize(R.dimen.player_logotype_product_placement_margin);
    }

    public void initialize(Logotype logotype, int originalWidth, int originalHeight, ImageLoader.Callback imageLoadedListener) {
        this.logotype = logotype;
        this.originalWidth = originalWidth;

        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The same unscaled margin goes on all four sides; resize replaces it with a scaled one.
        imageParams.setMargins(marginPx, marginPx, marginPx, marginPx);

        // Position.UNKNOWN adds no rule, so RelativeLayout would place the view at the top left.
        switch (logotype.getPosition()) {
            case BOTTOM_CENTER:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case BOTTOM_LEFT:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case BOTTOM_RIGHT:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case TOP_CENTER:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case TOP_LEFT:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case TOP_RIGHT:
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }

        // Kept so resize can change the same params object later.
        layoutParams = imageParams;

        setLayoutParams(imageParams);
        // Starts invisible but still takes layout space; this class never calls show itself.
        hide();
        switch (logotype.getType()) {
            case PROVIDER_LOGO:
            case UNKNOWN:
                // Only URLs beginning with "http" are loaded, cached on disk but not in memory and
                // transformed using the reference size; any other URL loads nothing and never
                // calls the callback.
                if (!TextUtils.isEmpty(logotype.getUrl()) && logotype.getUrl().startsWith("http")) {
                    new ImageLoader(getContext(), logotype.getUrl())
                            .withDiscCaching(true)
                            .withMemoryCaching(false)
                            .withTransformation(LogotypeTransformation.createTransformation(logotype, originalWidth, originalHeight))
                            .into(this, imageLoadedListener);
                }
                break;
            case RATING_ICON:
                // For rating icons the URL field holds a resource key rather than an address.
                int resId = 0;
                if (!TextUtils.isEmpty(logotype.getUrl())) {
                    switch (logotype.getUrl()) {
                        case "video_rating_12":
                            resId = R.drawable.video_rating_12;
                            break;
                        case "video_rating_16":
                            resId = R.drawable.video_rating_16;
                            break;
                        case "video_rating_18":
                            resId = R.drawable.video_rating_18;
                            break;
                        default:
                            Log.e("PLAYER LogotypeView", "No case for logotype: " + logotype.getUrl());
                    }
                }

                // An unmatched key leaves resId at 0, so no image is set and the callback is not
                // called.
                if (resId != 0) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    setImageBitmap(bitmap);

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Called synchronously during initialize with the drawable's pixel size.
                    imageLoadedListener.onSuccess(width, height);
                }
                break;
            // Product placement always uses the bundled drawable and ignores the URL.
            case PRODUCT_PLACEMENT:
                int placementId = R.drawable.product_placement;
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), placementId);
                setImageBitmap(bitmap);

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                imageLoadedListener.onSuccess(width, height);
                break;
            case PRODUCT_PLACEMENT_FINAL:
                int placementFinalId = R.drawable.product_placement_final;
                bitmap = BitmapFactory.decodeResource(getResources(), placementFinalId);
                setImageBitmap(bitmap);

                width = bitmap.getWidth();
                height = bitmap.getHeight();
                imageLoadedListener.onSuccess(width, height);
                break;

            default:
                Log.e("PLAYER LogotypeView", "Logotype oot supported case" + logotype.getType());
        }
    }

    //clear logotype image and hide view
    public void release() {
        // Resource 0 clears the current image.
        setImageResource(0);
        hide();
    }

    //show view
    public void show() {
        setVisibility(VISIBLE);
    }

    //hide view
    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void resize(int width) {
        // Uses the height stored by the last two-argument call, or 0 if there was none.
        resize(width, height);
    }

    //scale logotype view to the given container width
    public void resize(int width, int height) {
        this.height = height;
        if (originalWidth > 0) {

            // Worked example: originalWidth 1920 and container width 960 give ratio 0.5, so height
            // 200 scales to 100 and marginPx 16 to 8.
            float ratio = width / (float) originalWidth;
            int scaledHeight = (int) (height * ratio);
            // The scaled height becomes the layout width, capped at the given height: with ratio
            // 1.5 and height 200, 300 is capped to 200.
            int actualWidth = scaledHeight;
            if (scaledHeight > height) {
                actualWidth = height;
            }

            int margin = (int) (marginPx * ratio);

            int topMargin = margin;
            // A product placement logotype at top center keeps the unscaled placement margin at
            // the top; its other margins still scale.
            if (Logotype.Position.TOP_CENTER.equals(logotype.getPosition()) &&
                    (Logotype.Type.PRODUCT_PLACEMENT.equals(logotype.getType()) ||
                            Logotype.Type.PRODUCT_PLACEMENT_FINAL.equals(logotype.getType()))) {
                topMargin = productPlacementMarginPx;
            }

            layoutParams.width = actualWidth;
            layoutParams.setMargins(margin, topMargin, margin, margin);
            setLayoutParams(layoutParams);
        }
    }
}
