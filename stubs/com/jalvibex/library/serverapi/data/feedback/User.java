// Stand-in for the bug-report SDK's feedback User: the writer of a message.
package com.jalvibex.library.serverapi.data.feedback;

import java.io.Serializable;

public class User implements Serializable {
    public String email;
}
