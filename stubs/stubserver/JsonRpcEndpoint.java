// Stand-in for the content API host: its JSON-RPC 2.0 endpoint, which gets the request envelope
// URL-encoded in the "body" query parameter (OnetApi.BODY, built by JsonRpcConverterFactory).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Parses {"jsonrpc": "2.0", "id": ..., "method": ..., "params": ...} from the "body" parameter,
 * calls the method's handler and wraps its answer in {"jsonrpc", "id", "result"}; failures come
 * back as {"jsonrpc", "id", "error": {"code", "message"}} with the JSON-RPC 2.0 codes, in an
 * HTTP 200 answer (the app reads the error from the envelope).
 */
final class JsonRpcEndpoint implements StubServer.Handler {

    /** One JSON-RPC method: gets the params (JsonNull when absent), returns the result. */
    interface Method {
        JsonElement call(JsonElement params);
    }

    /** Thrown by a method whose params are missing or wrong: answered with code -32602. */
    static final class InvalidParams extends RuntimeException {
        InvalidParams(String message) {
            super(message);
        }
    }

    static final int PARSE_ERROR = -32700;
    static final int INVALID_REQUEST = -32600;
    static final int METHOD_NOT_FOUND = -32601;
    static final int INVALID_PARAMS = -32602;

    private final Map<String, Method> methods;

    JsonRpcEndpoint(Map<String, Method> methods) {
        this.methods = methods;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        String body = query.get("body");
        if (body == null) {
            return error(JsonNull.INSTANCE, INVALID_REQUEST, "no \"body\" query parameter");
        }
        JsonElement request;
        try {
            request = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return error(JsonNull.INSTANCE, PARSE_ERROR, "body is not JSON: " + e.getMessage());
        }
        if (!request.isJsonObject()) {
            return error(JsonNull.INSTANCE, INVALID_REQUEST, "body is not a JSON-RPC request object");
        }
        JsonObject envelope = request.getAsJsonObject();
        JsonElement id = envelope.has("id") ? envelope.get("id") : JsonNull.INSTANCE;
        if (!new JsonPrimitive("2.0").equals(envelope.get("jsonrpc"))) {
            return error(id, INVALID_REQUEST, "jsonrpc must be \"2.0\"");
        }
        JsonElement name = envelope.get("method");
        if (name == null || !name.isJsonPrimitive() || !name.getAsJsonPrimitive().isString()) {
            return error(id, INVALID_REQUEST, "method must be a string");
        }
        Method method = methods.get(name.getAsString());
        if (method == null) {
            return error(id, METHOD_NOT_FOUND, "Method not found: " + name.getAsString());
        }
        JsonElement params = envelope.has("params") ? envelope.get("params") : JsonNull.INSTANCE;
        try {
            JsonObject response = envelope(id);
            response.add("result", method.call(params));
            return response;
        } catch (InvalidParams e) {
            return error(id, INVALID_PARAMS, "Invalid params: " + e.getMessage());
        }
    }

    /**
     * A method served under its own path with plain query parameters (search, searchByTaxonomy,
     * getCountryRegion): the request has no envelope, so the answer's id is null.
     */
    static StubServer.Handler plain(StubServer.Handler method) {
        return query -> {
            try {
                JsonObject response = envelope(JsonNull.INSTANCE);
                response.add("result", method.handle(query));
                return response;
            } catch (InvalidParams e) {
                return error(JsonNull.INSTANCE, INVALID_PARAMS, "Invalid params: " + e.getMessage());
            }
        };
    }

    /** A query parameter holding a JSON object (the body of search and searchByTaxonomy). */
    static JsonObject jsonParameter(Map<String, String> query, String name) {
        try {
            return paramsObject(JsonParser.parseString(String.valueOf(query.get(name))));
        } catch (JsonParseException e) {
            throw new InvalidParams(name + " is not JSON: " + e.getMessage());
        }
    }

    /** The params as an object: the app sends a request's fields, or a list query's JSON, as one. */
    static JsonObject paramsObject(JsonElement params) {
        if (!params.isJsonObject()) {
            throw new InvalidParams("params must be an object");
        }
        return params.getAsJsonObject();
    }

    /** A string param that must be there. */
    static String requiredString(JsonObject params, String name) {
        JsonElement value = params.get(name);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            throw new InvalidParams(name + " must be a string");
        }
        return value.getAsString();
    }

    /**
     * A whole-number param, or absent when missing. The app sends a list's next query back as it
     * read it, with every number turned into a double (QueryAdapter: 4 comes back as 4.0).
     */
    static int integer(JsonObject params, String name, int absent) {
        JsonElement value = params.get(name);
        if (value == null || value.isJsonNull()) {
            return absent;
        }
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()
                || value.getAsDouble() != Math.rint(value.getAsDouble())) {
            throw new InvalidParams(name + " must be a whole number");
        }
        return (int) value.getAsDouble();
    }

    private static JsonObject envelope(JsonElement id) {
        JsonObject response = new JsonObject();
        response.addProperty("jsonrpc", "2.0");
        response.add("id", id);
        return response;
    }

    private static JsonObject error(JsonElement id, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject response = envelope(id);
        response.add("error", error);
        return response;
    }
}
