/*
 * Receives the adapter position of a row removed by swipe; the default does nothing, so
 * implementers override it only if they need it.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

public interface NestedRecyclerListener {

    default void onItemRemovedBySwipe(int position) {}
}
