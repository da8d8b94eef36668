// Stand-in for the bug-report SDK's CreateIssueResponse: the address the bundle is uploaded to, or the error.
package com.jalvibex.library.serverapi.data;

public class CreateIssueResponse {
    public boolean ok;
    public Error error;
    public Result result;

    public static class Result {
        public String endpoint;
    }

    @Override
    public String toString() {
        return "CreateIssueResponse{ok=" + ok + ", error=" + error + ", endpoint=" + (result == null ? null : result.endpoint) + "}";
    }
}
