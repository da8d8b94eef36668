package pl.lordator.android.lib.converter.jsonrpc.internal;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * Builds parameterized types such as JsonRpcResponseBody&lt;User&gt; for the JSON converter.
 */
public final class Types {

    private Types() {
    }

    @NonNull
    public static ParameterizedType newParameterizedType(@NonNull Type rawType, @NonNull Type... typeArguments) {
        return new ParameterizedTypeImpl(rawType, typeArguments.clone());
    }

    private static final class ParameterizedTypeImpl implements ParameterizedType {

        private final Type rawType;
        private final Type[] typeArguments;

        ParameterizedTypeImpl(Type rawType, Type[] typeArguments) {
            this.rawType = rawType;
            this.typeArguments = typeArguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments.clone();
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType that = (ParameterizedType) other;
            return rawType.equals(that.getRawType())
                    && that.getOwnerType() == null
                    && Arrays.equals(typeArguments, that.getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(typeArguments) ^ Objects.hashCode(rawType);
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(rawType.getTypeName()).append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                if (i > 0) {
                    result.append(", ");
                }
                result.append(typeArguments[i].getTypeName());
            }
            return result.append('>').toString();
        }
    }
}
