package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

/**
 * Picks the single swipe direction that SwipeToDeleteCallback enables.
 */
public enum SwipeToDeleteDirection {
    LTR, //Left to Right
    RTL  //Right to Left
}
