/*
 * The three layouts a widget configuration can name as its default.
 */
package pl.lordator.android.lib.widget.domain.model;

public enum WidgetLayoutType {
    LIFESTYLE,
    NEWS,
    LIST
}
