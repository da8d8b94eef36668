/*
 * Adds one boolean query, isIdeExternalAnnotation, on top of d_2.
 */
package annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.d_2;

public interface ExternalAnnotationAware extends d_2 {
  boolean isIdeExternalAnnotation();
}
