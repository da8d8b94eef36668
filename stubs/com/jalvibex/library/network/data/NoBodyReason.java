// Stand-in for the NoBodyReason of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

/** Why a network event carries no body. */
public enum NoBodyReason {
    None, NoData, NoContentType, UnsupportedContentType, UnsupportedCharset, EncodedContent, SizeTooLarge, CantReadData
}
