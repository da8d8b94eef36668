/*
 * Generic Moshi adapter for one exact class that turns a value of the wrong shape into null
 * instead of failing the whole parse. newFactory matches only the given class and wraps whatever
 * adapter Moshi would otherwise use for it.
 */
package pl.lordator.lib.api.onet.moshi;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class NullMismatchAdapter<T> extends JsonAdapter<T> {

    private final JsonAdapter<T> delegate;

    /**
     * Private, so instances come only from newFactory.
     */
    private NullMismatchAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> JsonAdapter.Factory newFactory(final Class<T> type) {
        return new JsonAdapter.Factory() {
            @Override
            @Nullable
            public JsonAdapter<?> create(Type adType, Set<? extends Annotation> annotations, Moshi moshi) {
                if (type != adType) return null;
                // nextAdapter skips this factory, so the delegate is the adapter that would apply
                // without this wrapper.
                return new NullMismatchAdapter<>(moshi.nextAdapter(this, type, annotations));
            }
        };
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        // The value is read completely into a tree first, so the reader has moved past it even
        // when decoding then fails.
        Object o = reader.readJsonValue();
        try {
            return delegate.fromJsonValue(o);
        } catch (JsonDataException ignored) {
            // Only JsonDataException is absorbed; malformed JSON still throws from readJsonValue.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        // Writing is passed straight to the delegate unchanged.
        delegate.toJson(writer, value);
    }

}
