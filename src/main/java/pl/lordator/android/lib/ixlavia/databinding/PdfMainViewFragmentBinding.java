package pl.lordator.android.lib.ixlavia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import pl.lordator.android.lib.ixlavia.R;

/**
 * Binding of the pdf_main_view_fragment layout (the reader): no variables, only the viewer and its
 * progress bar found by id.
 */
public class PdfMainViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar pdfProgressBar;

    public PdfMainViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        pdfView = root.findViewById(R.id.pdfView);
        pdfProgressBar = root.findViewById(R.id.pdfProgressBar);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
