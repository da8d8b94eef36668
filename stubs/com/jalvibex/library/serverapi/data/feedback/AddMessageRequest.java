// Stand-in for the bug-report SDK's AddMessageRequest (body of the add-message call).
package com.jalvibex.library.serverapi.data.feedback;

import com.jalvibex.library.serverapi.data.Environment;

public class AddMessageRequest {
    public Environment environment;
    public User user;
    public InitialMessage message;
}
