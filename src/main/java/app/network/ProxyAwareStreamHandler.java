package app.network;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens http and https connections through the platform's standard handlers, with or without a
 * proxy, and hands HTTPS connections back wrapped in a TrackedConnection so their calls are traced.
 */
public final class ProxyAwareStreamHandler extends URLStreamHandler {
    public final URLStreamHandler httpsHandler;
    public final URLStreamHandler httpHandler;

    public ProxyAwareStreamHandler(URLStreamHandler httpsHandler, URLStreamHandler httpHandler) {
        this.httpsHandler = httpsHandler;
        this.httpHandler = httpHandler;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return track(open(url, new Class<?>[] {URL.class}, new Object[] {url}));
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return track(open(url, new Class<?>[] {URL.class, Proxy.class}, new Object[] {url, proxy}));
    }

    /**
     * URLStreamHandler.openConnection is protected, so the standard handler's is called through
     * reflection.
     */
    public final URLConnection open(URL url, Class<?>[] types, Object[] args) throws IOException {
        URLStreamHandler handler = "https".equalsIgnoreCase(url.getProtocol()) ? httpsHandler : httpHandler;
        try {
            Method method = URLStreamHandler.class.getDeclaredMethod("openConnection", types);
            method.setAccessible(true);
            return (URLConnection) method.invoke(handler, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IOException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public static URLConnection track(URLConnection connection) {
        if (connection instanceof HttpsURLConnection) {
            return new TrackedConnection((HttpsURLConnection) connection);
        }
        return connection;
    }
}
