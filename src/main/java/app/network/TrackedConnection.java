/*
 * Wraps an existing HttpsURLConnection so that request and response calls are timed and reported
 * through a NetworkTrace built from the same connection. Calls that read or trigger network
 * traffic follow one pattern: startTrace, call the delegate, then endTrace on success or
 * traceError and rethrow on failure, so callers get the delegate's exact result or exception.
 * Plain configuration setters and getters forward without tracing. A few setters and the principal
 * and permission getters report failures without starting a trace. getInputStream and
 * getOutputStream hand the delegate to the tracer, which returns the streams the caller actually
 * uses.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

// Delegates to a wrapped HTTPS connection and reports each traced call to the tracer.
public final class TrackedConnection extends HttpsURLConnection {
    /**
     * The overridden methods read and write this connection rather than any superclass fields.
     */
    public final HttpsURLConnection delegate;
    /**
     * Created once per wrapper, so every traced call on this connection reports to the same
     * NetworkTrace.
     */
    public final NetworkTrace tracer;

    public TrackedConnection(HttpsURLConnection delegate) {
        // The superclass gets a null URL because getURL and the other overridden accessors answer
        // from the delegate instead.
        super(null);
        this.delegate = delegate;
        this.tracer = new NetworkTrace(delegate, "d");
    }

    @Override
    public Object getContent() throws IOException {
        // The trace starts before the delegate call so that the implicit connect and stream read
        // done by getContent fall inside the traced interval.
        startTrace();
        Object x = null;
        try {
            x = delegate.getContent();
        } catch(IOException e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public Object getContent(Class[] classes) throws IOException {
        startTrace();
        Object x = null;
        try {
            x = delegate.getContent(classes);
        } catch(IOException e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public void addRequestProperty(String request, String request2) {
        // Header and option changes like this one are forwarded without tracing; they act on the
        // delegate, which is the connection that sends the request.
        delegate.addRequestProperty(request, request2);
    }

    @Override
    public void connect() throws IOException {
        // connect starts the trace but never calls endTrace on success, so the interval stays open
        // until a later traced call such as getResponseCode or getInputStream finishes it.
        startTrace();
        try {
            delegate.connect();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void disconnect() {
        // disconnect is not traced, so a trace left open by connect or getOutputStream is not
        // finished here.
        delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public String getCipherSuite() {
        return delegate.getCipherSuite();
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public String getContentEncoding() {
        startTrace();
        String x = null;
        try {
            x = delegate.getContentEncoding();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public int getContentLength() {
        startTrace();
        // The initial -1 is never returned: the delegate's value overwrites it, and on failure the
        // catch rethrows. The same holds for the initial values in the other traced methods.
        int x = -1;
        try {
            x = delegate.getContentLength();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public String getContentType() {
        startTrace();
        String x = null;
        try {
            x = delegate.getContentType();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public long getDate() {
        // Unlike getHeaderFieldDate, the date, expiration and last-modified getters forward
        // untraced even though they read response headers.
        return delegate.getDate();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        startTrace();
        InputStream x = null;
        try {
            x = delegate.getErrorStream();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public long getExpiration() {
        return delegate.getExpiration();
    }

    @Override
    public String getHeaderField(int index) {
        startTrace();
        String x = null;
        try {
            x = delegate.getHeaderField(index);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public String getHeaderField(String name) {
        startTrace();
        String x = null;
        try {
            x = delegate.getHeaderField(name);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public long getHeaderFieldDate(String name, long defaultValue) {
        startTrace();
        // defaultValue is passed on to the delegate, which returns it when the header is missing
        // or cannot be parsed.
        long x = defaultValue;
        try {
            x = delegate.getHeaderFieldDate(name, defaultValue);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public int getHeaderFieldInt(String name, int defaultValue) {
        startTrace();
        int x = defaultValue;
        try {
            x = delegate.getHeaderFieldInt(name, defaultValue);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public String getHeaderFieldKey(int index) {
        startTrace();
        String x = null;
        try {
            x = delegate.getHeaderFieldKey(index);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        startTrace();
        Map<String, List<String>> x = null;
        try {
            x = delegate.getHeaderFields();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return delegate.getHostnameVerifier();
    }

    @Override
    public long getIfModifiedSince() {
        return delegate.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        startTrace();
        InputStream x = null;
        try {
            // The delegate itself, not its stream, goes to the tracer, which opens and wraps the
            // input stream; an IOException while opening is reported through traceError before
            // being rethrown.
            x = tracer.wrapInputStream(delegate);
        } catch(IOException e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        return delegate.getLastModified();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return delegate.getLocalCertificates();
    }

    @Override
    public Principal getLocalPrincipal() {
        // This getter reports a failure through traceError but never calls startTrace or endTrace,
        // like getPeerPrincipal and getPermission.
        Principal x = null;
        try {
            x = delegate.getLocalPrincipal();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        return x;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Starts the trace and returns the tracer's wrapped output stream without calling endTrace
        // here, so writing the request body stays inside the open interval.
        startTrace();
        return tracer.wrapOutputStream(delegate);
    }

    @Override
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        Principal x = null;
        try {
            x = delegate.getPeerPrincipal();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        return x;
    }

    @Override
    public Permission getPermission() throws IOException {
        Permission x = null;
        try {
            x = delegate.getPermission();
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
        return x;
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String key) {
        return delegate.getRequestProperty(key);
    }

    @Override
    public int getResponseCode() throws IOException {
        startTrace();
        int x = -1;
        try {
            x = delegate.getResponseCode();
        } catch(IOException e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public String getResponseMessage() throws IOException {
        startTrace();
        String x = null;
        try {
            x = delegate.getResponseMessage();
        } catch(IOException e) {
            traceError(e);
            throw e;
        }
        endTrace();
        return x;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return delegate.getSSLSocketFactory();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return delegate.getServerCertificates();
    }

    @Override
    public URL getURL() {
        return delegate.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean allowUserInteraction) {
        delegate.setAllowUserInteraction(allowUserInteraction);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        // The delegate throws IllegalStateException when already connected or when another
        // streaming mode is set; it is reported through traceError and rethrown unchanged.
        try {
            delegate.setChunkedStreamingMode(chunkLength);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setConnectTimeout(int timeout) {
        delegate.setConnectTimeout(timeout);
    }

    @Override
    public void setDefaultUseCaches(boolean defaultUseCaches) {
        delegate.setDefaultUseCaches(defaultUseCaches);
    }

    @Override
    public void setDoInput(boolean doInput) {
        delegate.setDoInput(doInput);
    }

    @Override
    public void setDoOutput(boolean doOutput) {
        delegate.setDoOutput(doOutput);
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        // A negative length makes the delegate throw IllegalArgumentException, and a call after
        // connecting throws IllegalStateException. The int and long overloads each forward to the
        // matching delegate overload.
        try {
            delegate.setFixedLengthStreamingMode(contentLength);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        try {
            delegate.setFixedLengthStreamingMode(contentLength);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier verifier) {
        try {
            // A null verifier makes HttpsURLConnection throw IllegalArgumentException, which is
            // reported and rethrown; setSSLSocketFactory behaves the same for a null factory.
            delegate.setHostnameVerifier(verifier);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setIfModifiedSince(long ifModifiedSince) {
        delegate.setIfModifiedSince(ifModifiedSince);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeout) {
        delegate.setReadTimeout(timeout);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        try {
            // The delegate throws ProtocolException when the method cannot be reset or is not a
            // valid HTTP method; precise rethrow lets the Exception catch pass it on as that
            // declared type.
            delegate.setRequestMethod(method);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setRequestProperty(String key, String value) {
        delegate.setRequestProperty(key, value);
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory factory) {
        try {
            delegate.setSSLSocketFactory(factory);
        } catch(Exception e) {
            traceError(e);
            throw e;
        }
    }

    @Override
    public void setUseCaches(boolean useCaches) {
        delegate.setUseCaches(useCaches);
    }

    @Override
    public String toString() {
        // Forwarding gives logs the wrapped connection's description rather than that of the
        // superclass built with a null URL.
        return delegate.toString();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    public final void startTrace() {
        tracer.start();
    }

    /**
     * endTrace and traceError share tracer.finish and differ only in passing null or the caught
     * exception.
     */
    public final void endTrace() {
        tracer.finish(null);
    }

    public final void traceError(Exception e) {
        tracer.finish(e);
    }
}
