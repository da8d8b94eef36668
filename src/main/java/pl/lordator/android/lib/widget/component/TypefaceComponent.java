/*
 * Applies fonts named by the FontText styleable to a TextView. setSafety reads a main and an
 * alternative asset name, loads both through CustomTypefaceCache, and applies only the main font.
 * toggleTypeface later switches between the two, keeping the view's current text style on each
 * switch.
 */
package pl.lordator.android.lib.widget.component;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.cache.CustomTypefaceCache;

public class TypefaceComponent extends TextViewComponent {
    private Typeface typeface;
    private Typeface alternativeTypeface;

    public TypefaceComponent(@NonNull TextView view) {
        super(view);
    }

    /**
     * Reads the style of the view's current typeface so bold or italic survives a font swap.
     * defaultStyle is used only when the view has no typeface.
     */
    private int getStyle(int defaultStyle) {
        if (this.getView().getTypeface() != null) {
            return this.getView().getTypeface().getStyle();
        } else {
            return defaultStyle;
        }
    }

    @Override
    public void setSafety(@NonNull AttributeSet attrs) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.FontText);
        if (a != null) {
            String typefaceName = a.getString(R.styleable.FontText_typeface);
            String typefaceAlternativeName = a.getString(R.styleable.FontText_typeface_alternative);
            // Both strings are read before recycling, because a TypedArray must not be used after
            // recycle().
            a.recycle();

            if (!TextUtils.isEmpty(typefaceName)) {
                this.typeface = CustomTypefaceCache.getFromAssets(this.getContext(), typefaceName);
                int textStyle = this.getStyle(Typeface.NORMAL);
                if (this.typeface != null) {
                    this.getView().setTypeface(this.typeface, textStyle);
                } else {
                    String.format("Could not create a font from asset: %s", typefaceName);
                }
            }

            // The alternative is only stored here and is not applied until toggleTypeface(true).
            if (!TextUtils.isEmpty(typefaceAlternativeName)) {
                this.alternativeTypeface = CustomTypefaceCache.getFromAssets(this.getContext(), typefaceAlternativeName);
            }
        }
    }

    /**
     * If the alternative is requested but missing, the main typeface is used instead. If neither
     * loaded, the view is left unchanged. This only has an effect after setSafety has run.
     */
    public void toggleTypeface(boolean alternativeVersion) {
        int textStyle = this.getStyle(Typeface.NORMAL);

        if (alternativeVersion && this.alternativeTypeface != null) {
            this.getView().setTypeface(this.alternativeTypeface, textStyle);
        } else if (this.typeface != null) {
            this.getView().setTypeface(this.typeface, textStyle);
        }
    }
}
