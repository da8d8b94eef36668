// Stand-in for the BodyInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** A captured body, or the reason there is none, with the size when known. */
public final class BodyInfo {
    public String Body;
    public NoBodyReason NoBodyReason_2;
    public Long Size;

    public static BodyInfo fromBody(String body) {
        BodyInfo info = new BodyInfo();
        info.Body = body;
        info.Size = body == null ? null : (long) body.length();
        return info;
    }

    public static BodyInfo fromBody(String body, long size) {
        BodyInfo info = fromBody(body);
        info.Size = size;
        return info;
    }

    public static BodyInfo fromNoBodyReason(NoBodyReason reason) {
        BodyInfo info = new BodyInfo();
        info.NoBodyReason_2 = reason;
        return info;
    }

    public static BodyInfo fromNoBodyReason(NoBodyReason reason, long size) {
        BodyInfo info = fromNoBodyReason(reason);
        info.Size = size;
        return info;
    }
}
