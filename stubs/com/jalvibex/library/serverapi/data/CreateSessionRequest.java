// Stand-in for the bug-report SDK's CreateSessionRequest (body of the create-session call).
package com.jalvibex.library.serverapi.data;

public class CreateSessionRequest {
    public String app_token;
    public String access_token;
    public Environment environment;
}
