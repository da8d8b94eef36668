// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener of android-pdf-viewer (barteksc), not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
