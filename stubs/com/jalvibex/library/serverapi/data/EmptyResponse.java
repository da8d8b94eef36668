// Stand-in for the bug-report SDK's EmptyResponse: a server answer that carries no result.
package com.jalvibex.library.serverapi.data;

public class EmptyResponse {
    public boolean ok;
    public Error error;
}
