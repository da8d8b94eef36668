package pl.lordator.lib.dailyneeds.core.presentation.view;

/**
 * Common callback used on inner component to pass event to view container
 *
 * @param <T> type of the item that was clicked (or event passes as content of the callback)
 */
public interface ItemClickedCallback<T> {

    /**
     * Method called when clicked action should be handled.
     *
     * @param clickableItem what was clicked
     */
    public void onListItemClicked(T clickableItem);
}
