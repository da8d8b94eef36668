/*
 * Checked exception carrying a message meant for the user and a flag that marks the failure as
 * fatal; the second constructor also keeps the underlying cause.
 */
package pl.lordator.android.lib.widget.data;

public class WidgetException extends Exception {
  private boolean isFatal;
  private String userErrorMessage;

  public WidgetException(String userErrorMessage, boolean isFatal) {
    // No message goes to Exception, so getMessage returns null and the user text lives only in
    // userErrorMessage.
    super();
    this.userErrorMessage = userErrorMessage;
    this.isFatal = isFatal;
  }

  public WidgetException(Throwable exception, String userErrorMessage, boolean isFatal){
    super(exception);
    this.userErrorMessage = userErrorMessage;
    this.isFatal = isFatal;
  }

  public String getUserErrorMessage() {
    return userErrorMessage;
  }

  public boolean isFatal() {
    return isFatal;
  }
}
