// Stand-in for the ContentType of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** A body's media type as type and subtype (e.g. "application" and "json"). */
public final class ContentType {
    public final String Type;
    public final String Subtype;

    public ContentType(String type, String subtype) {
        this.Type = type;
        this.Subtype = subtype;
    }
}
