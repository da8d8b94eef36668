// Stand-in for the AdditionalDataCapture of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** An app-side capture of extra data the SDK asks for by key (e.g. "vh" for a managed view hierarchy). */
public interface AdditionalDataCapture {
    void captureAdditionalData(String key, AdditionalDataCaptureCallback callback);
}
