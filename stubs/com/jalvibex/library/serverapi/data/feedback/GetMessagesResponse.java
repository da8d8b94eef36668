// Stand-in for the bug-report SDK's GetMessagesResponse: a page of feedback messages and the greeting.
package com.jalvibex.library.serverapi.data.feedback;

import com.jalvibex.library.serverapi.data.Error;

import java.util.ArrayList;

public class GetMessagesResponse {
    public boolean ok;
    public Error error;
    public Data result;

    public static class Data {
        public ArrayList<ReceivedMessage> messages;
        public String greeting;
    }
}
