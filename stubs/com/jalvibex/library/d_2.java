// Stand-in for the request failure of the com.jalvibex bug-report SDK (outside code, not served): the members the tree calls.
package com.jalvibex.library;

import android.os.DeadSystemException;

import java.net.ConnectException;
import java.net.UnknownHostException;

public class d_2 extends Exception {
    private a_2 kind = a_2.Other;

    public d_2(String message) {
        super(message);
    }

    /** Sets the kind of failure; returns this failure. */
    public d_2 a(a_2 kind) {
        this.kind = kind;
        return this;
    }

    public enum a_2 {
        Other,
        NetworkUnavailable,
        DeadSystem,
        InvalidAppToken,
        ServerTooBusy,
        SessionNotInitialized;

        /** The kind of a failure: its own for an SDK failure, else read from the exception's class. */
        public static a_2 a(Throwable error) {
            if (error instanceof d_2) {
                return ((d_2) error).kind;
            }
            if (error instanceof UnknownHostException || error instanceof ConnectException) {
                return NetworkUnavailable;
            }
            if (error instanceof DeadSystemException) {
                return DeadSystem;
            }
            return Other;
        }
    }
}
