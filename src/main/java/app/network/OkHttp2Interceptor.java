package app.network;

import com.squareup.okhttp.Interceptor;

/**
 * Only implements the OkHttp 2 interceptor type.
 */
public final class OkHttp2Interceptor implements Interceptor {}
