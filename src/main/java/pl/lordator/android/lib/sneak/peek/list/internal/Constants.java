package pl.lordator.android.lib.sneak.peek.list.internal;

/**
 * Useful constants for the components inside the library
 *
 */
public interface Constants {

  interface Ui {
    /**
     * Values are in milliseconds and lines.
     */
    int THROTTLE_FIRST_CLICK = 200;
  }
  int TITLE_LINE_AMOUNT = 4;

  interface TitleLength {
    int HORIZONTAL_TITLE = 400;
  }
}
