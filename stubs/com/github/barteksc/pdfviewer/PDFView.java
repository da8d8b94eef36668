/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView of android-pdf-viewer (barteksc), not served
 * here; its renderer (pdfium) is native code. This view opens the file, counts its pages by their
 * page objects (/Type /Page) and keeps the current page; it draws nothing. Called members only.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SizeF;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChange;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChange != null) {
            onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    public void resetZoomWithAnimation() {
    }

    public void stopFling() {
    }

    public void moveRelativeTo(float dx, float dy) {
    }

    /** The page's size as laid out: the view's size (pages are fitted whole). */
    public SizeF getPageSize(int pageIndex) {
        return new SizeF(getWidth(), getHeight());
    }

    public final class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            return this;
        }

        public Configurator swipeHorizontal(boolean on) {
            return this;
        }

        public Configurator pageSnap(boolean on) {
            return this;
        }

        public Configurator autoSpacing(boolean on) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator fitEachPage(boolean on) {
            return this;
        }

        public Configurator pageFling(boolean on) {
            return this;
        }

        public Configurator spacing(int dp) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean on) {
            return this;
        }

        /** Opens the file; as the real view, reports the result on the main thread once the view is attached. */
        public void load() {
            post(() -> {
                try {
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                    if (!text.startsWith("%PDF-")) {
                        throw new IOException("not a PDF file: " + file);
                    }
                    int pages = 0;
                    for (Matcher m = PAGE.matcher(text); m.find(); ) {
                        pages++;
                    }
                    if (pages == 0) {
                        throw new IOException("no pages in " + file);
                    }
                    pageCount = pages;
                    PDFView.this.onPageChange = onPageChange;
                    if (onLoad != null) {
                        onLoad.loadComplete(pageCount);
                    }
                    jumpTo(defaultPage);
                } catch (IOException | RuntimeException e) {
                    if (onError != null) {
                        onError.onError(e);
                    }
                }
            });
        }
    }
}
