/*
 * A base Glide Resource that wraps one non-null object and returns it from get. It reports a fixed
 * size of 1 and frees nothing on recycle.
 */
package app.imagedecode2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public abstract class SimpleResource implements Resource {
        public final Object data;

        public SimpleResource(@NonNull Object drawable) {
            // Fails at construction on a null object, so get never returns null.
            data = Preconditions.checkNotNull(drawable);
        }

        @Override
        @NonNull
        public final Object get() {
            return data;
        }

        @Override
        @NonNull
        public Class<Object> getResourceClass() {
            // Reports the runtime class of the wrapped object, not a declared type.
            return (Class<Object>) data.getClass();
        }

        @Override
        public final int getSize() {
            return 1;
        }

        @Override
        public void recycle() {}
}
