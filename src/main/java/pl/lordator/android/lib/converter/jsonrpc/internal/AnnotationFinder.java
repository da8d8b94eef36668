package pl.lordator.android.lib.converter.jsonrpc.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;

/**
 * Finds the annotation of the given type among Retrofit's parameter or method annotations.
 */
public class AnnotationFinder<T extends Annotation> {

    @NonNull
    private final Class<T> annotationClass;

    public AnnotationFinder(@NonNull Class<T> annotationClass) {
        this.annotationClass = annotationClass;
    }

    @Nullable
    public T find(@Nullable Annotation[] annotations) {
        if (annotations == null) {
            return null;
        }
        for (Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) {
                return annotationClass.cast(annotation);
            }
        }
        return null;
    }
}
