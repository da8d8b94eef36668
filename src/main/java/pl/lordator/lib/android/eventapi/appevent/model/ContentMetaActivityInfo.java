/*
 * Abstract value type for a scroll position and its maximum range. builder(int, int) returns a
 * builder already carrying both values, so calling build on it cannot fail for missing properties.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

public abstract class ContentMetaActivityInfo {
    public static Builder builder(int scrollY, int maximumScrollRange) {
        return new AutoValue_ContentMetaActivityInfo.Builder()
                .scrollY(scrollY)
                .maximumScrollRange(maximumScrollRange);
    }

    public abstract int scrollY();

    public abstract int maximumScrollRange();

    public abstract static class Builder {
        public abstract Builder scrollY(int scrollY);

        public abstract Builder maximumScrollRange(int maximumScrollRange);

        public abstract ContentMetaActivityInfo build();

        /**
         * Builds a value just to print it, so it throws IllegalStateException if either property
         * is unset.
         */
        @Override
        public String toString() {
            return build().toString();
        }
    }

}
