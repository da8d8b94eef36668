// Stand-in for the AdditionalDataCaptureCallback of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** Receives the data an app's AdditionalDataCapture produced (e.g. a managed view tree as JSON). */
public interface AdditionalDataCaptureCallback {
    void onAdditionalDataCaptured(String data);
}
