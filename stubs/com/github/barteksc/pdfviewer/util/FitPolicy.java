// Stand-in for com.github.barteksc.pdfviewer.util.FitPolicy of android-pdf-viewer (barteksc), not served here.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
