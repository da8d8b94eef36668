// Stand-in for the bug-report SDK's feedback Message: a message of the feedback conversation, known by its id.
package com.jalvibex.library.serverapi.data.feedback;

import java.io.Serializable;

public abstract class Message implements Serializable {
    public String text;

    public abstract String getId();
}
