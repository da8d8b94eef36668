/*
 * Retrofit converter factory that speaks JSON-RPC in both directions. A parameter annotated with
 * JsonRpcRequest is wrapped in a JsonRpcRequestBody envelope with the annotation's id and method.
 * As a request body, that envelope is serialized by the next converter in Retrofit's chain. As a
 * string value, it is turned into JSON by queryMapper and then URL-encoded. Every response is
 * decoded by jsonConverterFactory. A method marked JsonRpcResponse is decoded as a
 * JsonRpcResponseBody and only its result is returned, while other methods get the plain decoded
 * type.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.converter.jsonrpc.internal.AnnotationFinder;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import pl.lordator.android.lib.converter.jsonrpc.internal.Types;
import pl.lordator.android.lib.converter.jsonrpc.internal.been.JsonRpcResponseBody;
import pl.lordator.android.lib.toolkit.basic.L;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonRpcConverterFactory extends Converter.Factory {

    private static final String TAG = "JsonRpcConverterFactory";


    /**
     * Used only on the string path, so it affects query or path values but never request bodies or
     * responses.
     */
    @NonNull
    private final JsonRpcQueryMapper queryMapper;

    /**
     * Called directly rather than through Retrofit's chain, so it decodes every response whether
     * or not the method is annotated.
     */
    @NonNull
    private final Converter.Factory jsonConverterFactory;


    private JsonRpcConverterFactory(@NonNull JsonRpcQueryMapper queryMapper, @NonNull Converter.Factory jsonConverterFactory) {
        this.queryMapper = queryMapper;
        this.jsonConverterFactory = jsonConverterFactory;
    }

    @NonNull
    public static JsonRpcConverterFactory create(@NonNull JsonRpcQueryMapper queryMapper, @NonNull Converter.Factory jsonConverterFactory) {
        return new JsonRpcConverterFactory(queryMapper, jsonConverterFactory);
    }

    /**
     * Returns null for parameters without JsonRpcRequest, which lets Retrofit offer the parameter
     * to the next registered factory.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        var finder = new AnnotationFinder<>(JsonRpcRequest.class);
        var jsonRpcRequest = finder.find(parameterAnnotations);

        if (jsonRpcRequest == null) {
            return null;
        }

        // Resolved once per parameter; each call wraps the value in an envelope carrying the
        // annotation's id and method, unless the value is already an envelope.
        return (value) -> buildRequestBody(jsonRpcRequest, type, retrofit, parameterAnnotations, methodAnnotations, value);
    }

    /**
     * Never returns null, so once this factory is registered it claims every response type.
     * Unannotated methods decode straight to type. Annotated methods decode to
     * JsonRpcResponseBody<type> and are then unwrapped.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {

        var jsonRpcResponse = new AnnotationFinder<>(JsonRpcResponse.class).find(annotations);

        return (jsonRpcResponse == null) ?
                (body) -> readResponseBody(type, annotations, retrofit, body) :
                (body) -> readResult(type, annotations, retrofit, body);
    }

    /**
     * Retrofit calls this for values it turns into strings, such as query or path parameters. For
     * example, value 5 with id "1" and method "get" becomes an envelope holding jsonrpc "2.0", id
     * "1", method "get" and params 5. The mapper's JSON for that envelope is then URL-encoded.
     */
    @Override
    public Converter<?, String> stringConverter(@Nullable Type type, @Nullable Annotation[] annotations, @Nullable Retrofit retrofit) {
        JsonRpcRequest jsonRpcRequest = new AnnotationFinder<>(JsonRpcRequest.class).find(annotations);

        if (jsonRpcRequest == null) {
            return null;
        }

        return (value) -> toJsonRpcString(jsonRpcRequest, value);
    }

    private RequestBody buildRequestBody(
            JsonRpcRequest jsonRpcRequest,
            Type type,
            Retrofit retrofit,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Object value
    ) throws IOException {
        final JsonRpcRequestBody requestBody = buildBodyObject(jsonRpcRequest, value);

        // Defers to the next converter in Retrofit's chain, skipping this factory, so the envelope
        // is serialized as JsonRpcRequestBody<type> (or as type when the value already was an
        // envelope) by the JSON converter registered after it.
        return retrofit.nextRequestBodyConverter(
                this,
                (value instanceof JsonRpcRequestBody) ? type : Types.newParameterizedType(JsonRpcRequestBody.class, type),
                parameterAnnotations,
                methodAnnotations)
                .convert(requestBody);
    }


    /**
     * Looks up a fresh converter from jsonConverterFactory for each response body instead of
     * caching one.
     */
    private Object readResponseBody(Type type, Annotation[] annotations, Retrofit retrofit, ResponseBody body) throws IOException {
        return jsonConverterFactory
                .responseBodyConverter(type, annotations, retrofit)
                .convert(body);
    }

    /**
     * Decodes the envelope and keeps only its result, throwing JsonRpcResponseException when no
     * result came back.
     */
    private Object readResult(Type type, Annotation[] annotations, Retrofit retrofit, ResponseBody body) throws IOException {
        var responseBody = getJsonRpcResponseBody(type, annotations, retrofit, body);
        return getResultFromBody(responseBody);
    }

    private String toJsonRpcString(JsonRpcRequest jsonRpcRequest, Object value) throws IOException {
        final JsonRpcRequestBody requestBody = buildBodyObject(jsonRpcRequest, value);

        return toEncodedJsonRpc(requestBody);
    }

    /**
     * A value that is already a JsonRpcRequestBody is returned untouched, and the annotation's id
     * and method are ignored. Otherwise both must differ from UNDEFINED. For example, a parameter
     * annotated with only method "sum" throws IllegalArgumentException before any request is made.
     */
    @NonNull
    @VisibleForTesting
    public JsonRpcRequestBody buildBodyObject(@NonNull JsonRpcRequest jsonRpcRequest, @NonNull Object value) {
        if (value instanceof JsonRpcRequestBody) {
            return (JsonRpcRequestBody) value;
        }
        if (JsonRpcRequest.UNDEFINED.equals(jsonRpcRequest.id()) || JsonRpcRequest.UNDEFINED.equals(jsonRpcRequest.method())) {
            throw new IllegalArgumentException(
                    "You must supply id and method, received id: " +
                            jsonRpcRequest.id() +
                            " and method: " +
                            jsonRpcRequest.method()
            );
        }

        // params holds the raw value, and jsonrpc is fixed to "2.0" by the body class itself.
        return JsonRpcRequestBody
                .builder()
                .id(jsonRpcRequest.id())
                .method(jsonRpcRequest.method())
                .params(value)
                .build();
    }

    /**
     * Parameterizing with the declared type lets the JSON converter decode result as that type, so
     * a User return type is read as JsonRpcResponseBody<User>.
     */
    @Nullable
    @VisibleForTesting
    public JsonRpcResponseBody<?> getJsonRpcResponseBody(Type type, Annotation[] annotations, Retrofit retrofit, ResponseBody body) throws IOException {
        Type jsonRpcResponseBodyType = Types.newParameterizedType(JsonRpcResponseBody.class, type);

        return (JsonRpcResponseBody<?>) jsonConverterFactory
                .responseBodyConverter(jsonRpcResponseBodyType, annotations, retrofit)
                .convert(body);
    }


    /**
     * A null body fails with NullPointerException at getResult. A null result is treated as
     * failure even when error is also null, and in that case the exception falls back to its fixed
     * hint message.
     */
    @NonNull
    @VisibleForTesting
    public Object getResultFromBody(@Nullable JsonRpcResponseBody<?> body) throws JsonRpcResponseException, NullPointerException {
        var result = body.getResult();
        if (result == null) {
            throw new JsonRpcResponseException(body.getError());
        } else {
            return result;
        }
    }

    /**
     * Returns null for null input, and also when the charset is unsupported, in which case the
     * problem is logged. Otherwise it returns the mapper's JSON in form-encoded shape, where
     * spaces become + and other reserved characters are percent-escaped. For example, {"id":"1"}
     * becomes %7B%22id%22%3A%221%22%7D.
     */
    @Nullable
    @VisibleForTesting
    public String toEncodedJsonRpc(@Nullable JsonRpcRequestBody requestBody) {
        if (requestBody == null) {
            return null;
        }
        try {
            String jsonString = queryMapper.queryToJsonString(requestBody);
            return URLEncoder.encode(jsonString, Constants.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            L.e("Problem with encode object to json", e);
        }
        return null;
    }
}
