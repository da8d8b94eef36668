/*
 * Base binding for the PDF screen layout, holding the app bar, the PDF container frame, the
 * toolbar and the toolbar's title text view that the subclass resolves from the inflated
 * hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.typeface.TypefaceTextView;

public abstract class PdfActivityBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout pdfContainer;
    public final Toolbar toolbar;
    public final TypefaceTextView toolbarTitle;

    /**
     * n is the observed local field count handed to ViewDataBinding.
     */
    public PdfActivityBinding(Object object, View view, int n, AppBarLayout appBarLayout,
                                 FrameLayout frameLayout, LinearLayout linearLayout,
                                 Toolbar toolbar, TypefaceTextView typefaceTextView) {
        super(object, view, n);
        this.appBar = appBarLayout;
        this.pdfContainer = frameLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = typefaceTextView;
    }

}
