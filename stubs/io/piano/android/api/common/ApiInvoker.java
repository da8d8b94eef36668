/*
 * Stand-in for io.piano.android.api.common.ApiInvoker of the Piano SDK (io.piano.android), which
 * is not served here. It makes the plain HTTP call the callers describe (path on the configured
 * host, query, form and header parameters) with OkHttp and hands back the body the host answers;
 * it answers nothing itself. A failed call or a non-2xx status throws ApiException, so without a
 * reachable host every access or purchase check fails and grants nothing.
 */
package io.piano.android.api.common;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiInvoker {

    private final String basePath;
    private final OkHttpClient client;
    private final Map<String, String> defaultHeaders = new HashMap<>();

    /**
     * @param client the client to call with; null makes a new default one
     */
    public ApiInvoker(String basePath, OkHttpClient client) {
        this.basePath = basePath;
        this.client = client != null ? client : new OkHttpClient();
    }

    public void addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
    }

    /**
     * Form parameters, when there are any, are sent url-encoded as the body; the body argument is
     * not used by any caller and is ignored. Returns the answer's body, or null for an empty one.
     */
    public String invokeAPI(String path, String method, List<Pair<String, String>> queryParams, Object body,
            Map<String, String> headerParams, Map<String, String> formParams, String contentType)
            throws ApiException {
        HttpUrl base = HttpUrl.parse(basePath + path);
        if (base == null) {
            throw new ApiException(0, "Invalid url: " + basePath + path);
        }
        HttpUrl.Builder url = base.newBuilder();
        if (queryParams != null) {
            for (Pair<String, String> param : queryParams) {
                url.addQueryParameter(param.first, param.second);
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        if (headerParams != null) {
            for (Map.Entry<String, String> header : headerParams.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        if (contentType != null) {
            request.header("Accept", contentType);
        }
        RequestBody requestBody = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            if (formParams != null) {
                for (Map.Entry<String, String> param : formParams.entrySet()) {
                    form.add(param.getKey(), param.getValue() != null ? param.getValue() : "");
                }
            }
            requestBody = form.build();
        }
        request.method(method, requestBody);

        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody != null ? responseBody.string() : null;
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), text != null ? text : response.message());
            }
            return text == null || text.isEmpty() ? null : text;
        } catch (IOException e) {
            throw new ApiException(0, e.getMessage());
        }
    }

    /**
     * A collection is joined by its format ("csv", "ssv", "tsv", "pipes") or, for "multi", gives
     * one pair per element; a null value or an empty name gives no pair.
     */
    public static List<Pair<String, String>> parameterToPairs(String collectionFormat, String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        List<Pair<String, String>> params = new ArrayList<>();
        if (!(value instanceof Collection)) {
            params.add(new Pair<>(name, parameterToString(value)));
            return params;
        }
        Collection<?> values = (Collection<?>) value;
        if (values.isEmpty()) {
            return params;
        }
        if ("multi".equals(collectionFormat)) {
            for (Object item : values) {
                params.add(new Pair<>(name, parameterToString(item)));
            }
            return params;
        }
        String delimiter = ",";
        if ("ssv".equals(collectionFormat)) {
            delimiter = " ";
        } else if ("tsv".equals(collectionFormat)) {
            delimiter = "\t";
        } else if ("pipes".equals(collectionFormat)) {
            delimiter = "|";
        }
        StringBuilder joined = new StringBuilder();
        for (Object item : values) {
            if (joined.length() > 0) {
                joined.append(delimiter);
            }
            joined.append(parameterToString(item));
        }
        params.add(new Pair<>(name, joined.toString()));
        return params;
    }

    /**
     * Null gives an empty string, a collection its elements joined by commas.
     */
    public static String parameterToString(Object param) {
        if (param == null) {
            return "";
        }
        if (param instanceof Collection) {
            StringBuilder joined = new StringBuilder();
            for (Object item : (Collection<?>) param) {
                if (joined.length() > 0) {
                    joined.append(",");
                }
                joined.append(item);
            }
            return joined.toString();
        }
        return String.valueOf(param);
    }
}
