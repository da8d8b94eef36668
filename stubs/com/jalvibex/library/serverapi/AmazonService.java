// Stand-in for the bug-report SDK's bundle upload: PUTs the bundle file to the address the create-issue answer named.
package com.jalvibex.library.serverapi;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AmazonService {

    /** The response is closed before it is returned; only its status is read. */
    public Response uploadBundle(OkHttpClient client, String url, File bundle, String contentType, String md5) throws IOException {
        Request.Builder request = new Request.Builder().url(url)
                .put(RequestBody.create(bundle, contentType.isEmpty() ? null : MediaType.parse(contentType)));
        if (md5 != null && !md5.isEmpty()) {
            request.header("Content-MD5", md5);
        }
        Response response = client.newCall(request.build()).execute();
        response.close();
        return response;
    }
}
