// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener of android-pdf-viewer (barteksc), not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
