/*
 * Retrofit converter that turns a ResponseBody into an object by calling one of two static
 * conversions on JsonRpcConverterFactory, passing along the factory, type, annotations and
 * Retrofit captured at construction. The variant number, fixed when the converter is built,
 * decides which conversion runs.
 */
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonRpcResponseConverter implements Converter<ResponseBody, Object> {

    public final Type type;
    public final Annotation[] annotations;
    public final JsonRpcConverterFactory factory;
    public final Retrofit retrofit;
    /**
     * Only 0 selects convertResponseBody; any other value, negative ones included, selects
     * convertDefaultResponseBody.
     */
    public final int variant;

    public JsonRpcResponseConverter(
            JsonRpcConverterFactory factory,
            Type type, Annotation[] annotations, Retrofit retrofit,
            int variant) {
        this.variant = variant;
        this.factory = factory;
        this.type = type;
        this.annotations = annotations;
        this.retrofit = retrofit;
    }

    // The variant selects which conversion of the factory is applied to the body.
    @Override
    public Object convert(ResponseBody value) {
        switch (variant) {
            case 0:
                return JsonRpcConverterFactory.convertResponseBody(factory, type, annotations, retrofit, value);
            default:
                // For example variants 1 and 7 both land here.
                return JsonRpcConverterFactory.convertDefaultResponseBody(factory, type, annotations, retrofit, value);
        }
    }


}
