/*
 * Horizontal footer bar that reads its background, text, text appearance, right-hand drawable and
 * drawable padding from XML attributes or the footer style. After inflation it fills a child text
 * view with those values. Only the three-argument constructor path reads styled attributes. The
 * four-argument constructor keeps the field defaults: null text, no drawable and zero appearance
 * and padding.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import pl.lordator.dailyneeds.core.R;

public class DailyNeedsFooterView extends LinearLayout {

    /**
     * Style resource id taken from android:textAppearance, or -1 when the attribute is absent.
     */
    private int titleTextAppearance;
    private Drawable footerDrawableRight;
    /**
     * Size in pixels, 0 when absent. It is truncated to an int when applied.
     */
    private float drawablePadding;
    private String footerText;


    public DailyNeedsFooterView(Context context) {
        this(context, null);
    }

    public DailyNeedsFooterView(Context context, @Nullable AttributeSet attrs) {
        // Defaults to the DailyNeedsFooterStyle theme attribute.
        this(context, attrs, R.attr.DailyNeedsFooterStyle);
    }

    public DailyNeedsFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // _DailyNeedsFooterDefaultStyle applies when the theme does not set the style attribute.
        // All reads must happen before recycle releases the array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DailyNeedsFooterView, defStyleAttr,
                R.style._DailyNeedsFooterDefaultStyle);
        readStyledAttributes(a);
        a.recycle();
        initialize();
    }

    public DailyNeedsFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
    }

    private void readStyledAttributes(TypedArray a) {
        // getDrawable yields null when the attribute is missing, and setting a null background
        // clears it.
        Drawable backgroundDrawable = a.getDrawable(R.styleable.DailyNeedsFooterView_android_background);
        ViewCompat.setBackground(this, backgroundDrawable);

        titleTextAppearance = a.getResourceId(R.styleable.DailyNeedsFooterView_android_textAppearance, -1);
        footerText = a.getString(R.styleable.DailyNeedsFooterView_android_text);
        footerDrawableRight = a.getDrawable(R.styleable.DailyNeedsFooterView_android_drawableRight);
        drawablePadding = a.getDimension(R.styleable.DailyNeedsFooterView_android_drawablePadding, 0f);

    }

    private void setTextAppearance(TextView textView) {
        textView.setTextAppearance(titleTextAppearance);
    }

    /**
     * Children are added here, not in the constructor, because the footer layout is inflated into
     * this view only once XML inflation has finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.daily_needs_core_footer, this, true);
        TextView footerTextView = view.findViewById(R.id.footerText);
        footerTextView.setText(footerText);
        // The drawable goes on the right only when one was given. Padding is truncated, so 8.75 px
        // becomes 8.
        if (footerDrawableRight != null) {
            footerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, footerDrawableRight, null);
            footerTextView.setCompoundDrawablePadding((int) drawablePadding);

        }
        // TextView.setTextAppearance(int) is available from API 23.
        setTextAppearance(footerTextView);
    }



}
