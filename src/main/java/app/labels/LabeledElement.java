/*
 * Adds an optional custom label to a typed element; implementations may return null for it.
 */
package app.labels;

import labels.CustomLabel;

import org.jetbrains.annotations.Nullable;

public interface LabeledElement extends TypedElement {
   @Nullable
   CustomLabel getCustomLabelName();
}
