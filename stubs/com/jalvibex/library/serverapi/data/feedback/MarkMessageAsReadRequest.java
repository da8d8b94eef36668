// Stand-in for the bug-report SDK's MarkMessageAsReadRequest (body of the mark-read call).
package com.jalvibex.library.serverapi.data.feedback;

import java.util.ArrayList;

public class MarkMessageAsReadRequest {
    public ArrayList ids;
}
