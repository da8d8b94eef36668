/*
 * The four display states that the core view's model switches between.
 */
package pl.lordator.lib.dailyneeds.core.presentation.model;

public enum CoreViewState {
    LOADING, CONTENT, EMPTY_CONTENT, ERROR
}
