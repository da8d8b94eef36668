/*
 * Reads two asset paths from the FontText attributes of a TextView, applies the first as its
 * typeface and keeps the second so toggleTypeface can switch between them later. Both fonts come
 * through CustomTypefaceCache, so views that use the same path share one Typeface. toggleTypeface
 * has nothing to apply until setSafety has loaded at least one font.
 */
package pl.lordator.android.lib.typeface.component;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.typeface.R;
import pl.lordator.android.lib.typeface.cache.CustomTypefaceCache;

public class TypefaceComponent extends TextViewComponent {

    private Typeface typeface;
    private Typeface alternativeTypeface;

    public TypefaceComponent(@NonNull TextView view) {
        super(view);
    }

    /**
     * Keeps the view's current style, such as bold or italic, when the font family is swapped. It
     * returns defaultStyle only when the view has no typeface at all.
     */
    private int getStyle(int defaultStyle) {
        if (getView().getTypeface() != null) {
            return getView().getTypeface().getStyle();
        } else {
            return defaultStyle;
        }
    }

    @Override
    public void setSafety(@NonNull AttributeSet attrs) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontText);

        if (array != null) {
            final String assetPath = array.getString(R.styleable.FontText_typeface);
            final String alternativeAssetPath = array.getString(R.styleable.FontText_typeface_alternative);

            int style = 0;

            // Both strings are read before recycle, because a TypedArray must not be used after it
            // is recycled.
            array.recycle();

            if (!TextUtils.isEmpty(assetPath)) {
                typeface = CustomTypefaceCache.getFromAssets(getContext(), assetPath);

                // The style is read from the view's typeface before the new one is set, so a view
                // declared bold stays bold with the custom font.
                style = getStyle(style);
                if (typeface != null) {
                    getView().setTypeface(typeface, style);
                } else {
                    new StringBuilder("Could not create a font from asset: ").append(assetPath);
                }
            }

            if (!TextUtils.isEmpty(alternativeAssetPath)) {
                alternativeTypeface = CustomTypefaceCache.getFromAssets(getContext(), alternativeAssetPath);
            }
        }
    }

    /**
     * With alternative true and an alternative font loaded, the view switches to it. Otherwise it
     * falls back to the primary font. If neither font is loaded, the view is left unchanged.
     */
    public void toggleTypeface(boolean alternative) {
        int style = getStyle(0);
        Typeface alt = typeface;

        if (alternative && alternativeTypeface != null) {
            alt = alternativeTypeface;
        }

        if (alt != null) {
            getView().setTypeface(alt, style);
        }
    }
}
