// Stand-in for the bug-report SDK's MessageType: who wrote a feedback message.
package com.jalvibex.library.serverapi.data.feedback;

public enum MessageType {
    User, Developer
}
