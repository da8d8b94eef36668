/*
 * Data holder for one ad parsed from a server response. A status marks it filled, empty or
 * invalid, a type selects std or tpl handling, and the other fields are strings and numbers copied
 * from the JSON. The pixel sizes are not updated on their own when width or height change;
 * calculatePixelDimensions must run after both are set. getClick builds the click value
 * differently for each type.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.lib.splash.ad.internal.utils.DisplayUtil;

public class AdItem {

  public static final String TYPE_STD = "std";
  public static final String TYPE_TPL = "tpl";
  public static final int FILLED = 1;
  public static final int EMPTY = 0;
  public static final int INVALID = -1;
  private String image;
  private String audit;
  private String audit2;
  private String click;
  private String adClick;
  private long version;
  /**
   * Width and height default to 0 when no size is set, and they are the inputs that
   * calculatePixelDimensions passes to DisplayUtil.dpToPixelRound.
   */
  private int width = 0;
  private int height = 0;
  private int widthInPixels;
  private int heightInPixels;
  private int status;
  private String type;
  private String actionCount;
  private String text;
  private String textColor;
  /**
   * The tpl parser fills this from an int JSON value; std items leave it at 0.
   */
  private long time;

  /**
   * The status is fixed at construction and can be changed later through setStatus, as the parser
   * does when it marks an item FILLED.
   */
  public AdItem(@AdItem.StatusDef int status) {
    setStatus(status);
  }

  /**
   * Must run after setWidth and setHeight. If it runs earlier, the pixel fields are computed from
   * the default 0 sizes and stay that way until it is called again.
   */
  public void calculatePixelDimensions() {
    widthInPixels = DisplayUtil.dpToPixelRound(getWidth());
    heightInPixels = DisplayUtil.dpToPixelRound(getHeight());
  }

  public String getActionCount() {
    return actionCount;
  }

  public String getAdClick() {
    return adClick;
  }

  public String getAudit() {
    return audit;
  }

  public String getAudit2() {
    return audit2;
  }

  public String getClick() {
    // setType must have been called first, because type is dereferenced here. Every type other
    // than tpl, including std, uses the plain click value.
    return type.equals(TYPE_TPL) ? getTplClick() : getStdClick();
  }

  public int getHeight() {
    return height;
  }

  public int getHeightInPixels() {
    return heightInPixels;
  }

  public String getImage() {
    return image;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Any int outside the three StatusDef values is reported as UNKNOWN.
   */
  public String getStatusString() {
    String statusAsString = "UNKNOWN";
    switch (status) {
      case INVALID:
        statusAsString = "INVALID";
        break;
      case EMPTY:
        statusAsString = "EMPTY";
        break;
      case FILLED:
        statusAsString = "FILLED";
        break;
    }
    return statusAsString;
  }

  public String getStdClick() {
    return click;
  }

  public String getText() {
    return text;
  }

  public String getTextColor() {
    return textColor;
  }

  public long getTime() {
    return time;
  }

  public String getTplClick() {
    // The two strings are joined with no separator, so adClick "a" and click "b" give "ab". By
    // Java string concatenation, a null part becomes the text "null".
    return adClick + click;
  }

  public String getType() {
    return type;
  }

  public long getVersion() {
    return version;
  }

  public int getWidth() {
    return width;
  }

  public int getWidthInPixels() {
    return widthInPixels;
  }

  public boolean isEmpty() {
    return status == EMPTY;
  }

  public boolean isFilled() {
    return status == FILLED;
  }

  public boolean isInvalid() {
    return status == INVALID;
  }

  public void setActionCount(String actionCount) {
    this.actionCount = actionCount;
  }

  public void setAdClick(String adClick) {
    this.adClick = adClick;
  }

  public void setAudit(String audit) {
    this.audit = audit;
  }

  public void setAudit2(String audit2) {
    this.audit2 = audit2;
  }

  public void setClick(String click) {
    this.click = click;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setHeightInPixels(int heightInPixels) {
    this.heightInPixels = heightInPixels;
  }
  public void setImage(String image) {
    this.image = image;
  }

  public void setStatus(@AdItem.StatusDef int status) {
    this.status = status;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setType(@TypeDef String type) {
    this.type = type;
  }

  public void setVersion(long version) {
    this.version = version;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setWidthInPixels(int widthInPixels) {
    this.widthInPixels = widthInPixels;
  }

  /**
   * The string leaves out type, text, textColor and time.
   */
  @Override public String toString() {
    return "AdItem{"
        + "image='"
        + image
        + '\''
        + ", audit='"
        + audit
        + '\''
        + ", audit2='"
        + audit2
        + '\''
        + ", click='"
        + click
        + '\''
        + ", adClick='"
        + adClick
        + '\''
        + ", version="
        + version
        + ", width="
        + width
        + ", height="
        + height
        + ", widthInPixels="
        + widthInPixels
        + ", heightInPixels="
        + heightInPixels
        + ", actionCount='"
        + actionCount
        + '\''
        + ", status="
        + status
        + '}';
  }

  /**
   * Both annotations have SOURCE retention, so they only guide lint and compile-time checks;
   * nothing enforces these values at runtime.
   */
  @StringDef({TYPE_STD, TYPE_TPL})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TypeDef {
  }

  @IntDef({FILLED, EMPTY, INVALID})
  @Retention(RetentionPolicy.SOURCE)
  public @interface StatusDef {
  }
}
