// Stand-in for the NetworkEventGeneralCustom of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

import java.util.Map;

/** The "custom" part of a network event: headers, body (or why none), body size and error. */
public class NetworkEventGeneralCustom {
    public Map<String, ?> headers;
    public String body;
    public String no_body_reason;
    public long size;
    /** An error message, or a WebViewErrorInfo for a WebView load error. */
    public Object error;

    public NetworkEventGeneralCustom() {
    }

    public NetworkEventGeneralCustom(Map<String, ?> headers) {
        this.headers = headers;
    }

    public void setBodyInfo(BodyInfo bodyInfo) {
        if (bodyInfo == null) {
            return;
        }
        this.body = bodyInfo.Body;
        this.no_body_reason = bodyInfo.NoBodyReason_2 == null ? null : bodyInfo.NoBodyReason_2.toString();
        if (bodyInfo.Size != null) {
            this.size = bodyInfo.Size;
        }
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError(WebViewErrorInfo error) {
        this.error = error;
    }
}
