// Stand-in for the bug-report SDK's InitialMessage: a message the user wrote that waits to be sent (known by its local id).
package com.jalvibex.library.serverapi.data.feedback;

public class InitialMessage extends Message {
    public String local_id;
    public long created_on;

    @Override
    public String getId() {
        return local_id;
    }
}
