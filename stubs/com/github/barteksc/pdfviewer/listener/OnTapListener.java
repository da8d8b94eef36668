// Stand-in for com.github.barteksc.pdfviewer.listener.OnTapListener of android-pdf-viewer (barteksc), not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnTapListener {
    boolean onTap(android.view.MotionEvent e);
}
