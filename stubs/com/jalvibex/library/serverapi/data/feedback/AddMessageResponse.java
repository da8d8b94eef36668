// Stand-in for the bug-report SDK's AddMessageResponse: the sent message as the server stored it.
package com.jalvibex.library.serverapi.data.feedback;

import com.jalvibex.library.serverapi.data.Error;

public class AddMessageResponse {
    public boolean ok;
    public Error error;
    public ReceivedMessage result;
}
