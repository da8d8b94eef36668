// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener of android-pdf-viewer (barteksc), not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
