/*
 * An empty base model type with no fields or behaviour.
 */
package pl.lordator.android.lib.baseui.model;

public class Model {
}
